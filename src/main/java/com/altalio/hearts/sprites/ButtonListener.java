package com.altalio.hearts.sprites;

/**
 * Callback invoked by LabelButton when a touch ends with up or cancel.
 */
public interface ButtonListener {
    void onRelease(LabelButton labelButton);
}
