package eu.zalvetia.trail.entitys;

/**
 * Neither field is ever set, so name is null and health is 0.
 */
public class Vehicle {

    private String name;
    private int health;

    public String getName() {
        return name;
    }

    public int getHealth() {
        return health;
    }

}
