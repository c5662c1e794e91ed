package com.alratix.event;

/**
 * Carries a single int, and the constructor argument named type is stored in unit.
 */
public class IntEvent {
    public int unit;
    public IntEvent(int type) {
        this.unit = type;
    }
}
