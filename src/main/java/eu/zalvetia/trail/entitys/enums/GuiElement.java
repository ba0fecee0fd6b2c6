/*
 * Keys for the top-level screens; their names also serve as CardLayout card names.
 */
package eu.zalvetia.trail.entitys.enums;

public enum GuiElement {
    Menu, Trail, Options, Intro, End;
}
