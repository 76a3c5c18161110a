/*
 * Small replacement for the chart library's TimeSeries; the app adds plain numbers as x.
 */
package org.achartengine.model;

/**
 * No add(Date, double) here, unlike the chart library's TimeSeries.
 */
public class TimeSeries extends XYSeries {
	public TimeSeries(String title) {
		super(title);
	}
}
