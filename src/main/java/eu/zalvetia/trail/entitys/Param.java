package eu.zalvetia.trail.entitys;

/**
 * Game-wide tuning constants; times are in milliseconds.
 */
public class Param {

    /** Milliseconds between Game Steps **/
    public static final long STEP_MS = 3000;

    /** Application Window Size **/
    public static final int WIDTH = 620;
    public static final int HEIGHT = 768;

    /** Total length of the trail **/
    public static final int TOTAL_DIS = 100;
    /** Base travel speed **/
    public static final float BASE_SPEED = 0.02f;

    /** Map X/Y size **/
    public static final int MAP_X = 480;
    public static final int MAP_Y = 245;

    /** Max Number of Props on the Map **/
    public static final int MAX_PROPS = 10;

    public static final String SPRITE_PREFIX = "res/sprites/";

    /** Time until injuries heal by themselves **/
    public static final int INJURY_THRESHOLD = 7000;
    
    /**
     * Not final, so it can be changed while the game runs.
     */
    public static long PROP_RESPAWN = 1500;

}
