/*
 * Wires four buttons to Music: onCreate registers the activity as the one click listener for each,
 * and onClick routes by view id to a looping play, a full-volume play of one of two tones, or a
 * stop.
 */
package ru.fenvovio.ultrasoundpro;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Launcher screen: one button per sound; Music keeps one shared player and releases the last sound before each new one.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registration must follow setContentView, because findViewById only finds views once the
        // layout is inflated.
        findViewById(R.id.play_sound).setOnClickListener(this);
        findViewById(R.id.btn6).setOnClickListener(this);
        findViewById(R.id.btn8).setOnClickListener(this);
        findViewById(R.id.stop_sound).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.play_sound) {
            Music.play(this, R.raw.ultrasoundone);
        } else if (id == R.id.btn6) {
            Music.playMax(this, R.raw.sound6);
        } else if (id == R.id.btn8) {
            Music.playMax(this, R.raw.sound8);
        } else {
            Music.stop(this);
        }
    }
}
