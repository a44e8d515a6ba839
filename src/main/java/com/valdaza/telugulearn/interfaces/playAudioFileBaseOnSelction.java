/*
 * Lets the anthem list call back into its screen without naming the activity class.
 */
package com.valdaza.telugulearn.interfaces;

/**
 * Implemented by the screen that plays the anthem chosen in its fragment.
 */
public interface playAudioFileBaseOnSelction {
    void playSelectedAntham();
}
