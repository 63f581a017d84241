/*
 * Clicks MainActivity's buttons under Robolectric and inspects the static Music.mp player through
 * its shadow. Each test checks that a tap starts the chosen raw resource looping, that any player
 * it replaces reaches END, and that stop leaves Music.mp null.
 */
package ru.fenvovio.ultrasoundpro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // Gives every data source a 1000 ms duration and no preparation delay, so the shadow
        // player can start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
        // Music's static fields outlive each activity, so a player from an earlier test would leak
        // into this one.
        Music.mp = null;
        Music.status = false;
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private MediaPlayer tap(int id) {
        activity.findViewById(id).performClick();
        // Returns whatever player Music holds after the click, letting tests compare successive
        // players.
        return Music.mp;
    }

    private void assertPlaying(MediaPlayer mp, int resource) {
        assertEquals(DataSource.toDataSource("android.resource://ru.fenvovio.ultrasoundpro/" + resource),
                shadowOf(mp).getDataSource());
        assertEquals(State.STARTED, shadowOf(mp).getState());
        assertTrue(mp.isLooping());
    }

    @Test
    public void playLoopsUltrasoundOne() {
        MediaPlayer first = tap(R.id.play_sound);
        assertPlaying(first, R.raw.ultrasoundone);
        assertPlaying(tap(R.id.play_sound), R.raw.ultrasoundone);
        // A second tap on the same button creates a fresh player and releases the first rather
        // than reusing it.
        assertEquals(State.END, shadowOf(first).getState());
    }

    @Test
    public void tonesLoopAtFullVolumeAndReleasePlay() {
        MediaPlayer play = tap(R.id.play_sound);
        MediaPlayer six = tap(R.id.btn6);
        assertEquals(State.END, shadowOf(play).getState());
        assertPlaying(six, R.raw.sound6);
        // Zero tolerance: playMax must set exactly full volume on both channels.
        assertEquals(1f, shadowOf(six).getLeftVolume(), 0f);
        assertEquals(1f, shadowOf(six).getRightVolume(), 0f);
        assertPlaying(tap(R.id.btn8), R.raw.sound8);
        assertEquals(State.END, shadowOf(six).getState());
    }

    @Test
    public void stopReleasesThePlayer() {
        // Stopping with nothing playing must not throw and leaves no player.
        tap(R.id.stop_sound);
        assertNull(Music.mp);
        MediaPlayer play = tap(R.id.play_sound);
        tap(R.id.stop_sound);
        assertEquals(State.END, shadowOf(play).getState());
        assertNull(Music.mp);
    }

    @Test
    public void stopReleasesATone() {
        MediaPlayer six = tap(R.id.btn6);
        tap(R.id.stop_sound);
        assertEquals(State.END, shadowOf(six).getState());
        assertNull(Music.mp);
    }
}
