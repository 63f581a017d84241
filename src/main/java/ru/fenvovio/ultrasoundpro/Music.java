package ru.fenvovio.ultrasoundpro;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Holds one shared static player; each play call stores its new player in mp.
 */
public class Music {
    
    static boolean status = false;                    // Чтобы проверять, запущен плеер или нет 
    public static MediaPlayer mp = null;                    // Плейер нуль (чтобы ошибку не получить) 
    public static void play(Context context, int resource) {    // Воспроизведение музыки
        stop(context);                                             // Releases the sound before it
        mp = MediaPlayer.create(context, resource);                // Указывает откуда воспроизвейти
        status = true;                                             // Указываем, что мелодия проигрывается
        mp.setLooping(true);                                     // Указываем, чтобы мелодия проигрывались зациклено
        mp.start();
        
        
        
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
                
            }
        });
    }
    
    /**
     * Like play, at full volume and without a completion listener.
     */
    public static void playMax(Context context, int resource) {        // Воспроизведение музыки
        stop(context);                                             // Releases the sound before it
        mp = MediaPlayer.create(context, resource);                    // Указывает откуда воспроизвейти
        status = true;                                             // Указываем, что мелодия проигрывается
        // Full volume on both channels, since 1 is the top of the 0 to 1 range.
        mp.setVolume(1, 1);
        mp.setLooping(true);                                     // Указываем, чтобы мелодия проигрывались зациклено
        mp.start();
    }
    public static void stop(Context context) {
        if (status && mp != null) {                // Если плейер не ноль и он проигрывает музыку...
            mp.release();                        // ... тогда очищаем его ...
            mp = null;                            // ... делаем его нулем ... 
            status = false;                        // ... и говорим , что плейер уже не проигрывает музыку
        }
    }
}
