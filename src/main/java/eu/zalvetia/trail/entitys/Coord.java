package eu.zalvetia.trail.entitys;

/**
 * A mutable x/y position, in map percent or in pixels depending on the caller.
 */
public class Coord {

    public int x;
    public int y;

    public Coord(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Negative deltas move back; fields are changed in place, so every holder of this instance
     * sees the move.
     */
    public void increment(int dx, int dy) {
        x += dx;
        y += dy;
    }

    public void set(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
