/*
 * HelpScene.slidePage passes this to the slide-out it builds, and its a hook rebuilds the help
 * page for currentPage, then passes slideModifier to the content layer.
 */
package com.altalio.hearts.scene;

import org.andengine.c.c_2;

class HelpPageCallback implements org.andengine.c.a.f {
    final HelpScene helpScene;

    HelpPageCallback(HelpScene helpScene) {
        this.helpScene = helpScene;
    }

    @Override
    public void b(final org.andengine.d.h.f pPageModifier, final c_2 pEntity) {
    }

    /** Swaps the page content once the slide-out has finished */
    @Override
    public void a(final org.andengine.d.h.f pPageModifier, final c_2 pEntity) {
        // q() must run on the old sprites before the show method overwrites pageImage and
        // secondaryImage, since after that these fields no longer reach them; secondaryImage is
        // null after pages 3 to 6.
        this.helpScene.pageImage.q();
        if (this.helpScene.secondaryImage != null)
            this.helpScene.secondaryImage.q();

        // HelpScene's touch handler keeps currentPage within 0 to 5, so 0 maps to page 1 through 5
        // to page 6, each value with its own case.
        switch (this.helpScene.currentPage) {
        case 0:
            this.helpScene.showHelpPage1();
            break;
        case 1:
            this.helpScene.showHelpPage2();
            break;
        case 2:
            this.helpScene.showHelpPage3();
            break;
        case 3:
            this.helpScene.showHelpPage4();
            break;
        case 4:
            this.helpScene.showHelpPage5();
            break;
        case 5:
            this.helpScene.showHelpPage6();
            break;
        default:
            break;
        }
        this.helpScene.contentLayer.b(this.helpScene.pageImage);
        if (this.helpScene.secondaryImage != null)
            this.helpScene.contentLayer.b(this.helpScene.secondaryImage);
        // slidePage sets slideModifier's origin when it starts the slide, so the same modifier is
        // reused with a fresh origin on every page change.
        this.helpScene.contentLayer.a(this.helpScene.slideModifier);
    }
}
