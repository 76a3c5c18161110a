/*
 * Builds an AChartEngine line-chart Intent for a sum-versus-probability plot from values gathered
 * by addX and addY, paired by call order. getIntent puts the points into one series drawn with a
 * white, square-marked renderer. It then sets labels, titles, grid and colours on the shared
 * multi-series renderer.
 */
package dalnetro.luckymagnet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import java.util.ArrayList;

import org.achartengine.ChartFactory;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class LineGraph {
	private ArrayList<Integer> xAxis =new ArrayList<Integer>();
	private ArrayList<Float> yAxis =new ArrayList<Float>();
	
	public void addX(int x){
		xAxis.add(x);
	}
	
	public void addY(float y){
			yAxis.add(y);
	}
	
	public Intent getIntent(Context context){
		
		TimeSeries series = new TimeSeries("Line1");
		
		// yAxis is read at each x index, so there must be at least as many y values as x values.
		for (int i =0; i<xAxis.size();i++){
			series.add(xAxis.get(i),yAxis.get(i));
		}
		 
		 XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		 dataset.addSeries(series);
		 
		 XYMultipleSeriesRenderer mRenderer = new XYMultipleSeriesRenderer();
		 XYSeriesRenderer renderer2 = new XYSeriesRenderer();
		 
		 
		 renderer2.setColor(Color.WHITE);
		 renderer2.setPointStyle(PointStyle.SQUARE);
		 renderer2.setFillPoints(true);

		 mRenderer.addSeriesRenderer(renderer2);
		// Set the zoom ability
		mRenderer.setZoomButtonsVisible(true);
		 //create labels
			

			mRenderer.setXLabels(xAxis.size()+2);  
			mRenderer.setYLabels(yAxis.size()+2);
	
			// Each x value also gets a text label equal to itself at its own position on the axis.
			for (int i =0; i<xAxis.size();i++){
				mRenderer.addXTextLabel(xAxis.get(i), xAxis.get(i).toString());
			}
			mRenderer.setShowGrid(true);

			mRenderer.setChartTitle("Sum probabilites");
		    mRenderer.setXTitle("Sum");
		    mRenderer.setYTitle("Probability");
		    mRenderer.setShowLegend(false);
		    
		    mRenderer.setAxesColor(Color.BLACK);
		    mRenderer.setLabelsColor(Color.WHITE);
		    mRenderer.setBackgroundColor(Color.WHITE);
		    
		return ChartFactory.getLineChartIntent(context,dataset,mRenderer,"Line Graph Title");
	}
}
