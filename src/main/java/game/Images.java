package game;

import javax.microedition.lcdui.Image;

import ui.Skin;

/**
 * The six sprite sheets of the particle effects (game.Effect): each holds its frames stacked
 * vertically, four frames (the trail of a projectile drops a particle after its fourth frame).
 * The art is absent: each file under /eff is a blank placeholder of that size.
 */
public class Images {
    /**
     * Loaded once, when the class is first used. The name gives the size, and the class comment
     * gives the frame layout.
     */
    public static Image particle3x3 = Skin.load("/eff/particle3x3.png");
    public static Image particle20x20 = Skin.load("/eff/particle20x20.png");
    public static Image particle14x15 = Skin.load("/eff/particle14x15.png");
    public static Image particle8x8a = Skin.load("/eff/particle8x8a.png");
    public static Image particle8x8b = Skin.load("/eff/particle8x8b.png");
    public static Image particle14x14 = Skin.load("/eff/particle14x14.png");
}
