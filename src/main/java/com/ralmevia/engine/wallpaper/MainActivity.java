/*
 * Splash screen whose onCreate starts SplashProgressTask on a new thread; the task raises progress
 * and posts updates back, so progressBar must be assigned before the thread starts.
 */
package com.ralmevia.engine.wallpaper;

import android.os.Bundle;
import android.widget.ProgressBar;

import appcompat.CompatActivity;

/**
 * Splash screen: the worker raises progress, then MainActivity2 takes over.
 */
public class MainActivity extends CompatActivity {
    public ProgressBar progressBar;
    // Written by the splash worker, read on the UI thread.
    public volatile int progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        progressBar = findViewById(R.id.progressBar);
        new Thread(new SplashProgressTask(this)).start();
    }
}
