package eu.zalvetia.trail.entitys;

/**
 * The crew's tank; like a crew member it starts at 100 health.
 */
public class Vehicle {

    private String name = "Panzer";
    private int health = 100;

    public String getName() {
        return name;
    }

    public int getHealth() {
        return health;
    }

}
