/*
 * Small replacement for the chart library's chart renderer: it holds the chart and axis titles
 * that GraphicalActivity shows, and the styling it is given.
 */
package org.achartengine.renderer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class XYMultipleSeriesRenderer implements Serializable {
	private final ArrayList<XYSeriesRenderer> seriesRenderers = new ArrayList<XYSeriesRenderer>();
	private final HashMap<Double, String> xTextLabels = new HashMap<Double, String>();
	private String chartTitle;
	private String xTitle;
	private String yTitle;
	/**
	 * These style settings are only stored; GraphicalActivity here reads just the titles, while
	 * the chart library draws with them.
	 */
	private boolean zoomButtonsVisible;
	private boolean showGrid;
	private boolean showLegend = true;
	private int xLabels;
	private int yLabels;
	private int axesColor;
	private int labelsColor;
	private int backgroundColor;

	public void addSeriesRenderer(XYSeriesRenderer renderer) {
		seriesRenderers.add(renderer);
	}

	public void addXTextLabel(double x, String text) {
		xTextLabels.put(x, text);
	}

	public String getChartTitle() {
		return chartTitle;
	}

	public void setChartTitle(String chartTitle) {
		this.chartTitle = chartTitle;
	}

	public String getXTitle() {
		return xTitle;
	}

	public void setXTitle(String xTitle) {
		this.xTitle = xTitle;
	}

	public String getYTitle() {
		return yTitle;
	}

	public void setYTitle(String yTitle) {
		this.yTitle = yTitle;
	}

	public void setZoomButtonsVisible(boolean visible) {
		zoomButtonsVisible = visible;
	}

	public void setShowGrid(boolean showGrid) {
		this.showGrid = showGrid;
	}

	public void setShowLegend(boolean showLegend) {
		this.showLegend = showLegend;
	}

	public void setXLabels(int xLabels) {
		this.xLabels = xLabels;
	}

	public void setYLabels(int yLabels) {
		this.yLabels = yLabels;
	}

	public void setAxesColor(int color) {
		axesColor = color;
	}

	public void setLabelsColor(int color) {
		labelsColor = color;
	}

	public void setBackgroundColor(int color) {
		backgroundColor = color;
	}
}
