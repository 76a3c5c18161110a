/*
 * Small replacement for the chart library's point styles.
 */
package org.achartengine.chart;

public enum PointStyle {
	/**
	 * Only SQUARE here; the chart library also has X, CIRCLE, TRIANGLE, DIAMOND and POINT.
	 */
	SQUARE
}
