/*
 * Stand-in for the chart library's chart screen: the chart renderer is not rebuilt. It shows the
 * chart's title, its axis titles and each series' points (x, y) as text.
 */
package org.achartengine;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class GraphicalActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		XYMultipleSeriesDataset dataset =
				(XYMultipleSeriesDataset) getIntent().getSerializableExtra(ChartFactory.DATASET);
		XYMultipleSeriesRenderer renderer =
				(XYMultipleSeriesRenderer) getIntent().getSerializableExtra(ChartFactory.RENDERER);
		String title = getIntent().getStringExtra(ChartFactory.TITLE);
		if (title != null)
			setTitle(title);

		StringBuilder text = new StringBuilder();
		if (renderer.getChartTitle() != null)
			text.append(renderer.getChartTitle()).append('\n');
		if (renderer.getXTitle() != null || renderer.getYTitle() != null)
			text.append("x: ").append(renderer.getXTitle()).append(", y: ").append(renderer.getYTitle()).append('\n');
		for (int s = 0; s < dataset.getSeriesCount(); s++) {
			XYSeries series = dataset.getSeriesAt(s);
			text.append('\n').append(series.getTitle()).append('\n');
			for (int i = 0; i < series.getItemCount(); i++)
				text.append('(').append(series.getX(i)).append(", ").append(series.getY(i)).append(")\n");
		}

		// Unlike the chart library, whose chart screen draws the chart in a view, this stub puts
		// the text in a TextView inside a ScrollView.
		TextView view = new TextView(this);
		view.setText(text);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(view);
		setContentView(scroll);
	}
}
