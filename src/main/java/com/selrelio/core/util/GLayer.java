package com.selrelio.core.util;

/**
 * The stage layers, declared in drawing order: bottom first (big map), most last (TV hand,
 * hints). GStage keeps one group per constant.
 */
public enum GLayer {
	bottom, sprite, button, map, ui, particle, top, check, most
}
