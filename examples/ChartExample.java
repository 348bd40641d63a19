/*
 * Opens a window showing one chart of four monthly sales figures; the first command-line argument
 * picks pie, bar or line, and pie is used when none is given. build fills a CHARTJPANEL for that
 * kind in the order create dataset, add values, then create-and-add the chart. main puts the
 * result in a 640 by 480 frame on the Swing event thread.
 */
import java.awt.Dimension;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.jfree.chart.plot.PlotOrientation;

/**
 * A frame holding a CHARTJPANEL that shows the chart named by the argument: pie, bar or line,
 * built through CHARTJPANEL's own methods from a few values.
 * Run: java -cp "target/classes:target/dependency/*" ChartExample pie|bar|line
 */
public class ChartExample {
  /**
   * MONTHS and SALES are paired by index, so both arrays must keep the same length.
   */
  static final String[] MONTHS = {"January", "February", "March", "April"};
  static final double[] SALES = {120, 95, 140, 110};

  static CHARTJPANEL build(String type) {
    CHARTJPANEL chart = new CHARTJPANEL();
    switch (type) {
      case "pie":
        chart.createDataSetPieChart();
        for (int i = 0; i < MONTHS.length; i++) chart.valDataSetPieChart(MONTHS[i], SALES[i]);
        chart.createAndAddPieChart();
        break;
      case "bar":
        chart.createDataSetBarChart();
        for (int i = 0; i < MONTHS.length; i++) chart.valDataSetBarChart("Sales", MONTHS[i], SALES[i]);
        chart.createAndAddBarChart("Sales", "Month", "Amount", PlotOrientation.VERTICAL, true, true, false);
        break;
      case "line":
        chart.createSeriesCollectionLineChart();
        chart.createSeriesLineChart();
        // The line chart takes numbers on both axes, so the months become x values 1 to 4.
        for (int i = 0; i < MONTHS.length; i++) chart.valSeriesLineChart(i + 1, SALES[i]);
        chart.addSeriesLineChart();
        chart.createAndAddLineChart(PlotOrientation.VERTICAL, true, true, false);
        break;
      default:
        throw new IllegalArgumentException("Chart type must be pie, bar or line: " + type);
    }
    return chart;
  }

  public static void main(String[] args) {
    String type = args.length > 0 ? args[0] : "pie";
    SwingUtilities.invokeLater(() -> {
      CHARTJPANEL chart;
      // An unknown type reaches here as the exception from build's default case. It ends the
      // process with status 1 before any frame is made.
      try {
        chart = build(type);
      } catch (IllegalArgumentException e) {
        System.err.println(e.getMessage());
        System.exit(1);
        return;
      }
      JFrame frame = new JFrame("CHARTJPANEL - " + type);
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.add(chart);
      frame.setSize(new Dimension(640, 480));
      frame.setVisible(true);
    });
  }
}
