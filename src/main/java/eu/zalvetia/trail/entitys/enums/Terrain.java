/*
 * Terrain kinds, each with a numeric type code and a display colour; fromValue maps a code back to
 * its constant.
 */
package eu.zalvetia.trail.entitys.enums;

import java.awt.Color;

public enum Terrain {
    Grass(0, Color.GREEN),
    Forrest(5, Color.GREEN),
    Mountain(2, Color.DARK_GRAY),
    Snow(3, Color.GRAY),
    Water(1, Color.BLUE),
    Sand(4, Color.YELLOW),
    Unknown(-1, Color.RED);
    
    private int type;
    private java.awt.Color color;
    
    private Terrain(int type, java.awt.Color c){
        this.type = type;
        this.color = c;
    }
    
    public java.awt.Color getColor(){
        return color;
    }

    public int getType(){
        return type;
    }
    
    /**
     * Searches by code rather than by ordinal, because declaration order differs from the codes
     * (Mountain is 2, Forrest is 5). An unmatched code such as 7 returns Unknown.
     */
    public static Terrain fromValue(int value){
        for(Terrain t: Terrain.values()){
            if(t.type == value){
                return t;
            } 
        }
        return Unknown;
    }
}
