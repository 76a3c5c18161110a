/*
 * Small replacement for the chart library's dataset: the series of one chart, in order.
 */
package org.achartengine.model;

import java.io.Serializable;
import java.util.ArrayList;

public class XYMultipleSeriesDataset implements Serializable {
	private final ArrayList<XYSeries> series = new ArrayList<XYSeries>();

	public void addSeries(XYSeries xySeries) {
		series.add(xySeries);
	}

	public int getSeriesCount() {
		return series.size();
	}

	public XYSeries getSeriesAt(int index) {
		return series.get(index);
	}
}
