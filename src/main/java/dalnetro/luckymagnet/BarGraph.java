/*
 * Builds an AChartEngine bar-chart Intent from values gathered by addX and addY, paired by call
 * order so the i-th x goes with the i-th y. getIntent puts the same points into a category series
 * keyed by the x text and into a time series, and gives each its own series renderer.
 */
package dalnetro.luckymagnet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import java.util.ArrayList;

import org.achartengine.ChartFactory;
import org.achartengine.chart.BarChart;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class BarGraph {
	private ArrayList<Integer> xAxis =new ArrayList<Integer>();
	private ArrayList<Float> yAxis =new ArrayList<Float>();
	
	public void addX(int x){
		xAxis.add(x);
	}
	
	public void addY(float y){
			yAxis.add(y);
	}
	
	public Intent getIntent(Context context){
		
		CategorySeries series = new CategorySeries("Demo Bar Graph");
		  
		// The loop runs to xAxis size and reads yAxis at the same index, so fewer y values than x
		// values makes ArrayList.get throw IndexOutOfBoundsException.
		for (int i =0; i<xAxis.size();i++){
			series.add(xAxis.get(i).toString(), yAxis.get(i));
		}
		TimeSeries series2 = new TimeSeries("Line1");
		
		for (int i =0; i<xAxis.size();i++){
			series2.add(xAxis.get(i),yAxis.get(i));
		}
		
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		 dataset.addSeries(series.toXYSeries());
		 dataset.addSeries(series2);
		 
		 XYMultipleSeriesRenderer mRenderer = new XYMultipleSeriesRenderer();
		 XYSeriesRenderer mRenderer1 = new XYSeriesRenderer();
		 XYSeriesRenderer renderer2 = new XYSeriesRenderer();
		 
		 renderer2.setColor(Color.YELLOW);
		 renderer2.setPointStyle(PointStyle.SQUARE);
		 renderer2.setFillPoints(true);
		 
		 
		 
		 // Renderers pair with dataset series by order: this first one styles the category series,
		 // renderer2 the yellow time series.
		 mRenderer.addSeriesRenderer(mRenderer1);
		mRenderer.addSeriesRenderer(renderer2);
		
		return ChartFactory.getBarChartIntent(context,dataset,mRenderer,BarChart.Type.DEFAULT);
	}
}
