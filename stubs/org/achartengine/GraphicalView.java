/*
 * Stand-in for the chart library's chart view: the renderer is not rebuilt. diceActivity only
 * holds it as a field type.
 */
package org.achartengine;

/**
 * A plain class here, unlike the chart library's GraphicalView, which is a View.
 */
public class GraphicalView {
}
