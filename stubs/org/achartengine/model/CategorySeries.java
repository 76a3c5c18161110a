/*
 * Small replacement for the chart library's CategorySeries: values by category, which
 * toXYSeries places at x = 1, 2, 3... in the order they were added.
 */
package org.achartengine.model;

import java.util.ArrayList;

public class CategorySeries {
	private final String title;
	private final ArrayList<Double> values = new ArrayList<Double>();

	public CategorySeries(String title) {
		this.title = title;
	}

	public void add(String category, double value) {
		// The category is dropped here, unlike the chart library, which keeps it.
		values.add(value);
	}

	public XYSeries toXYSeries() {
		XYSeries series = new XYSeries(title);
		for (int i = 0; i < values.size(); i++)
			series.add(i + 1, values.get(i));
		return series;
	}
}
