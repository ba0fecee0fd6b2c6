/*
 * Weather conditions, ranging from Normal through Rain, Storm, Snow and Drought.
 */
package eu.zalvetia.trail.entitys.enums;

public enum Weather {
    Normal, Rain, Storm, Snow, Drought;
}
