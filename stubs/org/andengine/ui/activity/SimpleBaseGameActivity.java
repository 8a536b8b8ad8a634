// Stand-in for the 2D game engine: the simple game activity base.
package org.andengine.ui.activity;

public abstract class SimpleBaseGameActivity extends BaseGameActivity {
}
