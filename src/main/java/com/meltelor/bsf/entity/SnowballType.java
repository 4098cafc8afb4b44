package com.meltelor.bsf.entity;

/**
 * The kind of a snowball entity, one for each snowball item.
 */
public enum SnowballType {
    /**
     * With no damage values given, only COMPACTED differs from SMOOTH's defaults.
     */
    SMOOTH, COMPACTED, STONE, GLASS, IRON, ICE, GOLD, OBSIDIAN, EXPLOSIVE
}
