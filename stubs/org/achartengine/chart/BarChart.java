/*
 * Small replacement for the chart library's bar chart: only its Type is used.
 */
package org.achartengine.chart;

public class BarChart {
	public enum Type {
		/**
		 * Only DEFAULT here; the chart library also has STACKED.
		 */
		DEFAULT
	}
}
