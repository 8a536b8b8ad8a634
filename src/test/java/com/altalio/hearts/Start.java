package com.altalio.hearts;

import org.junit.Test;

/** The start command: launches the app, lets the engine run three seconds and prints the main menu. */
public class Start extends AppTest {
    @Test
    public void start() {
        // Asserts nothing; it passes whenever the launch does.
        System.out.println(org.andengine.b.d.dump());
    }
}
