/*
 * Checks that one CHARTJPANEL builds a pie, a bar and a line chart in turn from the values passed
 * to its methods. Each time it must show a single ChartPanel whose plot holds those values.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.junit.jupiter.api.Test;

class ChartTest {
  /**
   * Each createAndAdd call must leave exactly one child, so a later chart replaces the earlier one
   * rather than piling up beside it.
   */
  static ChartPanel shown(CHARTJPANEL chart) {
    assertEquals(1, chart.getComponentCount());
    return assertInstanceOf(ChartPanel.class, chart.getComponent(0));
  }

  @Test
  void eachChartIsBuiltFromTheValuesHandedToItsMethods() {
    CHARTJPANEL chart = new CHARTJPANEL();
    chart.createDataSetPieChart();
    chart.valDataSetPieChart("North", 30);
    chart.valDataSetPieChart("South", 70);
    chart.createAndAddPieChart();
    PiePlot3D pie = assertInstanceOf(PiePlot3D.class, shown(chart).getChart().getPlot());
    assertEquals(70.0, pie.getDataset().getValue("South").doubleValue());

    chart.createDataSetBarChart();
    chart.valDataSetBarChart("Sales", "Q1", 12);
    chart.valDataSetBarChart("Sales", "Q2", 15);
    chart.createAndAddBarChart("Sales", "Quarter", "Amount", PlotOrientation.VERTICAL, true, false, false);
    CategoryPlot bar = assertInstanceOf(CategoryPlot.class, shown(chart).getChart().getPlot());
    assertEquals(15.0, bar.getDataset().getValue("Sales", "Q2").doubleValue());

    chart.createSeriesCollectionLineChart();
    chart.createSeriesLineChart();
    chart.valSeriesLineChart(1, 5);
    chart.valSeriesLineChart(2, 8);
    chart.addSeriesLineChart();
    chart.createAndAddLineChart(PlotOrientation.VERTICAL, false, false, false);
    XYPlot line = assertInstanceOf(XYPlot.class, shown(chart).getChart().getPlot());
    // Two points went into series 0, and the one at index 1 is the pair (2, 8).
    assertEquals(2, line.getDataset().getItemCount(0));
    assertEquals(8.0, line.getDataset().getYValue(0, 1));
  }
}
