/*
 * Tracks one crew member's name, profession, health, death flag and current injury. Each injury is
 * timestamped when set and cleared lazily by isInjured once older than Param.INJURY_THRESHOLD, and
 * each cure is written to the game journal.
 */
package eu.zalvetia.trail.entitys;

import eu.zalvetia.trail.app.Trail;
import eu.zalvetia.trail.entitys.enums.Injury;
import eu.zalvetia.trail.entitys.enums.Profession;

public class Crew {

    private String name;
    private Profession profession;
    private int health;
    private boolean dead;
    private Injury injury;
    /**
     * Wall-clock milliseconds of the last setInjury call; stays 0 until then.
     */
    private long injurySince;

    public Crew(String name, Profession profession) {
        this.name = name;
        this.health = 100;
        this.dead = false;
        this.injury = Injury.None;
        this.profession = profession;
    }

    public String getName() {
        return name;
    }

    public int getHealth() {
        return health;
    }

    public Profession getProfession() {
        return profession;
    }

    public Injury getInjury() {
        return injury;
    }

    public void setInjury(Injury in) {
        injury = in;
        // The timestamp is reset on every call, even when the injury passed is None.
        injurySince = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "Crew [name=" + name + ", health=" + health + "]";
    }

    public boolean isInjured() {
        // Heals lazily: injured at 10000 ms and queried at 17001 ms gives 10000 + 7000 < 17001, so
        // cureInjury runs; queried at exactly 17000 it does not.
        if (injury != Injury.None && (injurySince + Param.INJURY_THRESHOLD) < System.currentTimeMillis()) {
            cureInjury();
        }
        if (injury != Injury.None) {
            return true;
        } else {
            return false;
        }
    }

    public void cureInjury() {
        Trail.getInst().createJournalEntry(getName() + " ist wieder gesund.", false);
        injury = Injury.None;
    }

    public void addHealth(int hp) {
        // Not clamped: a negative hp lowers health, and totals above 100 are kept.
        health += hp;
    }

    public boolean isDead() {
        return dead;
    }

    public void setDead() {
        dead = true;
    }
    
    public long getLastInjuryMS(){
    	return injurySince;
    }
}
