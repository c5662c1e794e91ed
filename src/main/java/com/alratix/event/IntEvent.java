package com.alratix.event;

/**
 * Carries a single int in unit.
 */
public class IntEvent {
    public int unit;
    public IntEvent(int unit) {
        this.unit = unit;
    }
}
