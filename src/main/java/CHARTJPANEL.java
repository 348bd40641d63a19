/*
 * Wraps JFreeChart pie, bar and XY line charts in a Swing panel whose public methods are called
 * step by step: create a dataset, feed it values, then build a chart and place it in the panel's
 * centre. The four chart data holders are fields of the outer panel, so every method works on the
 * same shared state, and the create methods must run before the ones that fill or display their
 * data. Each public method builds a fresh inner module, copies its arguments into that module's
 * fields, reports entry to Debugger, runs the module's MAIN paragraph through methodPerform(1, 1)
 * and reports exit in a finally block. Inside MAIN each statement runs only when
 * Debugger.statementExt returns true for its source position.
 */
import com.iscobol.debugger.Debugger;
import com.iscobol.debugger.IscobolDebugger;
import com.iscobol.debugger.IscobolDebuggerExtension;
import com.iscobol.rts.DebuggerHelper;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IDebuggerHelper;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.IscobolModule;
import com.iscobol.rts.StopRunException;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.awt.BorderLayout;
import java.util.Stack;

import javax.swing.JPanel;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * Panel whose constructor installs a BorderLayout, so each create-and-add method can put its chart
 * panel in the "Center" region. The module inner classes reach the shared dataset fields through
 * the enclosing instance (CHARTJPANEL.this), so every module works on the data of the panel that
 * created it.
 */
public class CHARTJPANEL extends JPanel implements IscobolClass, IscobolDebugger, IscobolDebuggerExtension {

	/**
	 * Fixed number reported through IscobolClass; paired with iscobolRequired, which returns a
	 * smaller fixed number.
	 */
	@Override
	public int iscobolVersion() {
		return 1158;
	}

	@Override
	public int iscobolRequired() {
		return 1154;
	}

	/**
	 * Program name followed by the options this class carries; the static initializer passes the
	 * whole array to Factory.checkCompileFlags when the class loads, so any edit here changes what
	 * that check sees.
	 */
	public static final String $comp_flags$[] = {
		"CHARTJPANEL",
		"-dx",
		"-di",
		"-oe",
		"-b",
		"-sp=/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/../demo-samples/src/cobol/iscontrolset:/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/../demo-samples/src/cobol/iscontrolset/copylib",
		"-jc",
		"-cghv",
		"-d",
		"-g",
		"-jj"
	};
	/**
	 * Pie data shared by three methods: createDataSetPieChart replaces it, valDataSetPieChart
	 * writes into it and createAndAddPieChart plots it. It stays null until createDataSetPieChart
	 * runs, so calling valDataSetPieChart first throws NullPointerException.
	 */
	private DefaultPieDataset PIE_CHAR_DATASET;
	/**
	 * Category data for the bar chart, null until createDataSetBarChart runs; valDataSetBarChart
	 * writes cells into it and createAndAddBarChart reads it when building the chart.
	 */
	private DefaultCategoryDataset BAR_CHAR_DATASET;
	/**
	 * Collection the line chart plots. A chart already built keeps the collection object it was
	 * handed, so replacing this field through createSeriesCollectionLineChart only affects charts
	 * built afterwards.
	 */
	private XYSeriesCollection LINE_CHAR_SERIES_COLLECTION;
	/**
	 * The one series that valSeriesLineChart, addSeriesLineChart and removeSeriesLineChart act on;
	 * createSeriesLineChart swaps in a new empty series, after which those methods no longer reach
	 * the earlier one.
	 */
	private XYSeries LINE_CHAR_SERIES;

	/**
	 * Runtime module for the constructor, holding per-call working storage and a paragraph
	 * dispatcher; its MAIN paragraph contains no statements. The other module classes below share
	 * this layout and differ only in their fields and MAIN.
	 */
	public class ConstructorModule implements IscobolModule, IscobolDebuggerExtension {
		/**
		 * Eight bytes of backing storage for RETURN_CODE; RETURN_UNSIGNED is laid over RETURN_CODE
		 * rather than owning bytes of its own.
		 */
		private byte[] RETURN_CODE_BYTES = Factory.getMem(8);
		/**
		 * Binary numeric over the bytes above; methodPerform reads it with toint() as the status
		 * it passes to StopRunException.
		 */
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_BYTES, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		/**
		 * Built on RETURN_CODE itself and marked by setAsRedefines in the initializer, so both
		 * names view the same storage.
		 */
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-UNSIGNED", false, 18, 0, false, false, false);
		/**
		 * Backing bytes and wrapper are assigned in the instance initializer rather than at
		 * declaration, after the field initializers above have run.
		 */
		private byte[] TRANSACTION_STATUS_BYTES;
		private PicX TRANSACTION_STATUS;
		private Throwable EXCEPTION_OBJECT;

		private String constantsString;
		/**
		 * Each thread that touches this module gets its own stack on first use, through
		 * withInitial.
		 */
		private final ThreadLocal<Stack<Object>> localVarsStack = ThreadLocal.withInitial(
			() -> new Stack<Object>()
			);

		 {
		 	{


			// Marks the overlay before anything reads it; Java runs field initializers and this
			// block in textual order, so RETURN_UNSIGNED already exists at this point.
			RETURN_UNSIGNED.setAsRedefines();

			TRANSACTION_STATUS_BYTES = Factory.getMem(2);
			TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_BYTES, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);

			// Fixed at construction; get$Constants returns this same string for the module's whole
			// lifetime.
			constantsString = new StringBuffer().append("").toString();
			}
		}

		/**
		 * Paragraph 1 of this module: it reports entry, with its source position and method name,
		 * to Debugger and then reports exit with nothing in between. Returning 0 tells
		 * methodPerform that there is no next paragraph to jump to.
		 */
		private final int MAIN() throws GotoException {
			Debugger.enterParExt(37, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0, "MAIN", 1, CHARTJPANEL.class, CHARTJPANEL.this, this, "CHARTJPANEL", false);




			Debugger.exitPar();
			return 0;
		}

		/**
		 * Entry through the IscobolModule interface; it runs the same dispatcher but swallows
		 * every Throwable, StopRunException included, so a caller of perform sees no failure. The
		 * panel's public methods call methodPerform directly and do receive exceptions.
		 */
		@Override
		public void perform(int startPar, int endPar) {
			try {
				methodPerform(startPar, endPar);
			} catch (Throwable th) {
			}
		}

		public String get$Constants() {
			return constantsString;
		}

		/**
		 * Dispatcher over paragraph numbers, starting at startPar. A positive return from a
		 * paragraph is the next paragraph and loops again; 0 ends the loop only when endPar is 1,
		 * and otherwise throws StopRunException with RETURN_CODE. Example: methodPerform(1, 1)
		 * runs MAIN, gets 0, sees endPar == 1 and returns normally.
		 */
		private final void methodPerform(int startPar, int endPar) {
			int progIndex = startPar;

			boolean goOn = true;
			while (goOn) {
				try {
					switch (progIndex) {
						case 1:
						{
							// MAIN here always returns 0, so only the endPar test decides between
							// returning and stopping the run.
							if ((progIndex = MAIN()) > 0) {
								continue;
							} else if (endPar == 1) {
								goOn = false;
								continue;
							} else {
								// Reached when MAIN finishes but the caller named an end paragraph
								// other than 1; the run stops with whatever RETURN_CODE holds.
								throw new StopRunException(RETURN_CODE.toint());
							}
						}
						default:
						{
							// Any start or jump target other than 1 is unknown to this module and
							// stops the run.
							throw new StopRunException(RETURN_CODE.toint());
						}
					}
				} catch (GotoException gte) {
					// A paragraph asked to jump: the loop resumes at the target number, which has
					// to be 1 here or the default branch stops the run.
					progIndex = gte.parNum;
				} catch (ExitSectionException ese) {
					// Leaving the section ends this call normally without touching RETURN_CODE.
					goOn = false;
				}
			}
		}

	};

	/**
	 * Sets the BorderLayout before anything else, because the create-and-add methods rely on the
	 * "Center" constraint. No dataset is created here, so all four chart fields start out null.
	 */
	public CHARTJPANEL() {
		super(new BorderLayout());

		// A fresh module for each call, so working storage is never shared between calls.
		ConstructorModule m = new ConstructorModule();
		try {
			// Entry and exit bracket the run; the finally block below keeps Debugger's method
			// tracking balanced even when methodPerform throws.
			Debugger.enterMethod(CHARTJPANEL.class, this, m, "CHARTJPANEL");



			// Start and end at paragraph 1, so MAIN runs once and the dispatcher returns instead
			// of stopping the run.
			m.methodPerform(1, 1);
		} catch (GobackException ge) {
			// GOBACK ends the method normally
		} finally {
			Debugger.exitMethod();
		}
	}

	/**
	 * Module whose MAIN replaces the panel's pie dataset with a new empty one.
	 */
	public class CreateDataSetPieChartModule implements IscobolModule, IscobolDebuggerExtension {
		private byte[] RETURN_CODE_BYTES = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_BYTES, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-UNSIGNED", false, 18, 0, false, false, false);
		private byte[] TRANSACTION_STATUS_BYTES;
		private PicX TRANSACTION_STATUS;
		private Throwable EXCEPTION_OBJECT;

		private String constantsString;
		private final ThreadLocal<Stack<Object>> localVarsStack = ThreadLocal.withInitial(
			() -> new Stack<Object>()
			);

		 {
		 	{


			RETURN_UNSIGNED.setAsRedefines();

			TRANSACTION_STATUS_BYTES = Factory.getMem(2);
			TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_BYTES, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);

			constantsString = new StringBuffer().append("").toString();
			}
		}

		private final int MAIN() throws GotoException {
			Debugger.enterParExt(48, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0, "MAIN", 1, CHARTJPANEL.class, CHARTJPANEL.this, this, "createDataSetPieChart", false);

			// The statement runs only when Debugger.statementExt returns true for this source
			// position; when it returns false the assignment is skipped and the field keeps its
			// previous value, which may still be null.
			if (Debugger.statementExt(49, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				// Any values set earlier are discarded. A pie plot built earlier keeps pointing at
				// the old object, so createAndAddPieChart must run again to show the new dataset.
				PIE_CHAR_DATASET = new DefaultPieDataset();
						}

			Debugger.exitPar();
			return 0;
		}

		@Override
		public void perform(int startPar, int endPar) {
			try {
				methodPerform(startPar, endPar);
			} catch (Throwable th) {
			}
		}

		public String get$Constants() {
			return constantsString;
		}

		private final void methodPerform(int startPar, int endPar) {
			int progIndex = startPar;

			boolean goOn = true;
			while (goOn) {
				try {
					switch (progIndex) {
						case 1:
						{
							if ((progIndex = MAIN()) > 0) {
								continue;
							} else if (endPar == 1) {
								goOn = false;
								continue;
							} else {
								throw new StopRunException(RETURN_CODE.toint());
							}
						}
						default:
						{
							throw new StopRunException(RETURN_CODE.toint());
						}
					}
				} catch (GotoException gte) {
					progIndex = gte.parNum;
				} catch (ExitSectionException ese) {
					goOn = false;
				}
			}
		}

	};

	/**
	 * Must run on a new panel before valDataSetPieChart, which calls setValue on PIE_CHAR_DATASET.
	 * Calling it again starts over with an empty dataset.
	 */
	public void createDataSetPieChart() {


		CreateDataSetPieChartModule m = new CreateDataSetPieChartModule();
		try {
			Debugger.enterMethod(CHARTJPANEL.class, this, m, "createDataSetPieChart");




			m.methodPerform(1, 1);
		} catch (GobackException ge) {
			// GOBACK ends the method normally
		} finally {
			Debugger.exitMethod();
		}
	}

	/**
	 * Module that writes one key and value into the shared pie dataset.
	 */
	public class ValDataSetPieChartModule implements IscobolModule, IscobolDebuggerExtension {
		private byte[] RETURN_CODE_BYTES = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_BYTES, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-UNSIGNED", false, 18, 0, false, false, false);
		private byte[] TRANSACTION_STATUS_BYTES;
		private PicX TRANSACTION_STATUS;
		private Throwable EXCEPTION_OBJECT;
		/**
		 * CHARTDESCRIPTION and CHARTVALUE are copied in by valDataSetPieChart before methodPerform
		 * runs; MAIN reads them as the slice key and its value.
		 */
		public String CHARTDESCRIPTION;
		public double CHARTVALUE;
		private String constantsString;
		private final ThreadLocal<Stack<Object>> localVarsStack = ThreadLocal.withInitial(
			() -> new Stack<Object>()
			);

		 {
		 	{


			RETURN_UNSIGNED.setAsRedefines();

			TRANSACTION_STATUS_BYTES = Factory.getMem(2);
			TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_BYTES, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);

			constantsString = new StringBuffer().append("").toString();
			}
		}

		private final int MAIN() throws GotoException {
			Debugger.enterParExt(62, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0, "MAIN", 1, CHARTJPANEL.class, CHARTJPANEL.this, this, "valDataSetPieChart", false);

			if (Debugger.statementExt(63, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				// DefaultPieDataset.setValue adds a key that is new and replaces the value of a
				// key already present. Example: setValue("A", 2) then setValue("A", 5) leaves one
				// slice A with value 5, not two slices. It throws NullPointerException when
				// createDataSetPieChart has not run.
				PIE_CHAR_DATASET.setValue(CHARTDESCRIPTION,
									CHARTVALUE);
						}

			Debugger.exitPar();
			return 0;
		}

		@Override
		public void perform(int startPar, int endPar) {
			try {
				methodPerform(startPar, endPar);
			} catch (Throwable th) {
			}
		}

		public String get$Constants() {
			return constantsString;
		}

		private final void methodPerform(int startPar, int endPar) {
			int progIndex = startPar;

			boolean goOn = true;
			while (goOn) {
				try {
					switch (progIndex) {
						case 1:
						{
							if ((progIndex = MAIN()) > 0) {
								continue;
							} else if (endPar == 1) {
								goOn = false;
								continue;
							} else {
								throw new StopRunException(RETURN_CODE.toint());
							}
						}
						default:
						{
							throw new StopRunException(RETURN_CODE.toint());
						}
					}
				} catch (GotoException gte) {
					progIndex = gte.parNum;
				} catch (ExitSectionException ese) {
					goOn = false;
				}
			}
		}

	};

	/**
	 * Copies both arguments into the module before the debugger bracket so that MAIN sees them; an
	 * exception from a null dataset passes out of this method, since only GobackException is
	 * caught.
	 */
	public void valDataSetPieChart(String CHARTDESCRIPTION,
		double CHARTVALUE) {

		ValDataSetPieChartModule m = new ValDataSetPieChartModule();
		m.CHARTDESCRIPTION = CHARTDESCRIPTION;
		m.CHARTVALUE = CHARTVALUE;
		try {
			Debugger.enterMethod(CHARTJPANEL.class, this, m, "valDataSetPieChart");




			m.methodPerform(1, 1);
		} catch (GobackException ge) {
			// GOBACK ends the method normally
		} finally {
			Debugger.exitMethod();
		}
	}

	/**
	 * Module that builds a 3D pie chart from the shared pie dataset and installs it in the panel;
	 * its four extra fields are scratch values for a single call.
	 */
	public class CreateAndAddPieChartModule implements IscobolModule, IscobolDebuggerExtension {
		private byte[] RETURN_CODE_BYTES = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_BYTES, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-UNSIGNED", false, 18, 0, false, false, false);
		private byte[] TRANSACTION_STATUS_BYTES;
		private PicX TRANSACTION_STATUS;
		private Throwable EXCEPTION_OBJECT;
		private JFreeChart FREECHART;
		private ChartPanel CPANEL;
		private float TMPFLOAT;
		private PiePlot3D WPIEPLOT3D;

		private String constantsString;
		private final ThreadLocal<Stack<Object>> localVarsStack = ThreadLocal.withInitial(
			() -> new Stack<Object>()
			);

		 {
		 	{


			RETURN_UNSIGNED.setAsRedefines();

			TRANSACTION_STATUS_BYTES = Factory.getMem(2);
			TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_BYTES, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);

			constantsString = new StringBuffer().append("").toString();
			}
		}

		private final int MAIN() throws GotoException {
			Debugger.enterParExt(78, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0, "MAIN", 1, CHARTJPANEL.class, CHARTJPANEL.this, this, "createAndAddPieChart", false);

			if (Debugger.statementExt(79, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				// Drops every child, including a chart panel from any earlier create-and-add call,
				// so the panel ends up holding only the chart built below.
				CHARTJPANEL.this.removeAll();
						}

			if (Debugger.statementExt(80, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				// Converts a fixed numeric literal to float for setForegroundAlpha, which takes an
				// alpha between 0.0 and 1.0; it has to be set before the plot is configured.
				TMPFLOAT = Factory.getNumLiteral(50L, 1, 2, false).tofloat();
						}

			if (Debugger.statementExt(82, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				// The plot keeps a reference to the shared dataset object rather than a copy, so
				// values set later through valDataSetPieChart go into the data this plot draws.
				WPIEPLOT3D = new PiePlot3D(PIE_CHAR_DATASET);
						}

			if (Debugger.statementExt(83, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				// Must follow the plot's creation; if statementExt skipped the statement above,
				// WPIEPLOT3D is still null in this fresh module and this call throws
				// NullPointerException.
				WPIEPLOT3D.setForegroundAlpha(TMPFLOAT);
						}

			if (Debugger.statementExt(84, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				// Wraps the already configured plot in a chart; the plot is passed by reference,
				// so the alpha set above carries over.
				FREECHART = new JFreeChart(WPIEPLOT3D);
						}

			if (Debugger.statementExt(85, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				CPANEL = new ChartPanel(FREECHART);
						}

			if (Debugger.statementExt(86, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				// Places the chart panel in the BorderLayout centre region installed by the
				// constructor.
				CHARTJPANEL.this.add(CPANEL,
									"Center");
						}

			Debugger.exitPar();
			return 0;
		}

		@Override
		public void perform(int startPar, int endPar) {
			try {
				methodPerform(startPar, endPar);
			} catch (Throwable th) {
			}
		}

		public String get$Constants() {
			return constantsString;
		}

		private final void methodPerform(int startPar, int endPar) {
			int progIndex = startPar;

			boolean goOn = true;
			while (goOn) {
				try {
					switch (progIndex) {
						case 1:
						{
							if ((progIndex = MAIN()) > 0) {
								continue;
							} else if (endPar == 1) {
								goOn = false;
								continue;
							} else {
								throw new StopRunException(RETURN_CODE.toint());
							}
						}
						default:
						{
							throw new StopRunException(RETURN_CODE.toint());
						}
					}
				} catch (GotoException gte) {
					progIndex = gte.parNum;
				} catch (ExitSectionException ese) {
					goOn = false;
				}
			}
		}

	};

	/**
	 * Uses PIE_CHAR_DATASET as it stands at the time of the call; a dataset replaced later by
	 * createDataSetPieChart is not picked up until this runs again.
	 */
	public void createAndAddPieChart() {


		CreateAndAddPieChartModule m = new CreateAndAddPieChartModule();
		try {
			Debugger.enterMethod(CHARTJPANEL.class, this, m, "createAndAddPieChart");




			m.methodPerform(1, 1);
		} catch (GobackException ge) {
			// GOBACK ends the method normally
		} finally {
			Debugger.exitMethod();
		}
	}

	/**
	 * Module whose MAIN replaces the panel's category dataset.
	 */
	public class CreateDataSetBarChartModule implements IscobolModule, IscobolDebuggerExtension {
		private byte[] RETURN_CODE_BYTES = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_BYTES, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-UNSIGNED", false, 18, 0, false, false, false);
		private byte[] TRANSACTION_STATUS_BYTES;
		private PicX TRANSACTION_STATUS;
		private Throwable EXCEPTION_OBJECT;

		private String constantsString;
		private final ThreadLocal<Stack<Object>> localVarsStack = ThreadLocal.withInitial(
			() -> new Stack<Object>()
			);

		 {
		 	{


			RETURN_UNSIGNED.setAsRedefines();

			TRANSACTION_STATUS_BYTES = Factory.getMem(2);
			TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_BYTES, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);

			constantsString = new StringBuffer().append("").toString();
			}
		}

		private final int MAIN() throws GotoException {
			Debugger.enterParExt(97, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0, "MAIN", 1, CHARTJPANEL.class, CHARTJPANEL.this, this, "createDataSetBarChart", false);

			if (Debugger.statementExt(98, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				// A new empty dataset replaces the old one; bar charts built earlier keep the
				// previous object.
				BAR_CHAR_DATASET = new DefaultCategoryDataset();
						}

			Debugger.exitPar();
			return 0;
		}

		@Override
		public void perform(int startPar, int endPar) {
			try {
				methodPerform(startPar, endPar);
			} catch (Throwable th) {
			}
		}

		public String get$Constants() {
			return constantsString;
		}

		private final void methodPerform(int startPar, int endPar) {
			int progIndex = startPar;

			boolean goOn = true;
			while (goOn) {
				try {
					switch (progIndex) {
						case 1:
						{
							if ((progIndex = MAIN()) > 0) {
								continue;
							} else if (endPar == 1) {
								goOn = false;
								continue;
							} else {
								throw new StopRunException(RETURN_CODE.toint());
							}
						}
						default:
						{
							throw new StopRunException(RETURN_CODE.toint());
						}
					}
				} catch (GotoException gte) {
					progIndex = gte.parNum;
				} catch (ExitSectionException ese) {
					goOn = false;
				}
			}
		}

	};

	/**
	 * Must run before valDataSetBarChart, which calls setValue on BAR_CHAR_DATASET.
	 */
	public void createDataSetBarChart() {


		CreateDataSetBarChartModule m = new CreateDataSetBarChartModule();
		try {
			Debugger.enterMethod(CHARTJPANEL.class, this, m, "createDataSetBarChart");




			m.methodPerform(1, 1);
		} catch (GobackException ge) {
			// GOBACK ends the method normally
		} finally {
			Debugger.exitMethod();
		}
	}

	/**
	 * Module that writes one cell into the shared category dataset.
	 */
	public class ValDataSetBarChartModule implements IscobolModule, IscobolDebuggerExtension {
		private byte[] RETURN_CODE_BYTES = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_BYTES, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-UNSIGNED", false, 18, 0, false, false, false);
		private byte[] TRANSACTION_STATUS_BYTES;
		private PicX TRANSACTION_STATUS;
		private Throwable EXCEPTION_OBJECT;
		/**
		 * Copied in by valDataSetBarChart; MAIN uses CHARTDESCRIPTION as the row key and
		 * CHARTCATEGORY as the column key.
		 */
		public String CHARTDESCRIPTION;
		public String CHARTCATEGORY;
		public double CHARTVALUE;
		private String constantsString;
		private final ThreadLocal<Stack<Object>> localVarsStack = ThreadLocal.withInitial(
			() -> new Stack<Object>()
			);

		 {
		 	{


			RETURN_UNSIGNED.setAsRedefines();

			TRANSACTION_STATUS_BYTES = Factory.getMem(2);
			TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_BYTES, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);

			constantsString = new StringBuffer().append("").toString();
			}
		}

		private final int MAIN() throws GotoException {
			Debugger.enterParExt(113, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0, "MAIN", 1, CHARTJPANEL.class, CHARTJPANEL.this, this, "valDataSetBarChart", false);

			if (Debugger.statementExt(114, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				// DefaultCategoryDataset.setValue takes the value, the row key and the column key
				// in that order, and the key pair identifies one cell, so a repeated pair
				// overwrites. Example: (10, "Sales", "Q1") then (12, "Sales", "Q1") leaves 12 in
				// that cell, while (8, "Costs", "Q1") adds a second row under the same category.
				BAR_CHAR_DATASET.setValue(CHARTVALUE,
									CHARTDESCRIPTION,
									CHARTCATEGORY);
						}

			Debugger.exitPar();
			return 0;
		}

		@Override
		public void perform(int startPar, int endPar) {
			try {
				methodPerform(startPar, endPar);
			} catch (Throwable th) {
			}
		}

		public String get$Constants() {
			return constantsString;
		}

		private final void methodPerform(int startPar, int endPar) {
			int progIndex = startPar;

			boolean goOn = true;
			while (goOn) {
				try {
					switch (progIndex) {
						case 1:
						{
							if ((progIndex = MAIN()) > 0) {
								continue;
							} else if (endPar == 1) {
								goOn = false;
								continue;
							} else {
								throw new StopRunException(RETURN_CODE.toint());
							}
						}
						default:
						{
							throw new StopRunException(RETURN_CODE.toint());
						}
					}
				} catch (GotoException gte) {
					progIndex = gte.parNum;
				} catch (ExitSectionException ese) {
					goOn = false;
				}
			}
		}

	};

	/**
	 * The parameter order differs from the dataset call: description and category come first and
	 * the value last here, and MAIN reorders them.
	 */
	public void valDataSetBarChart(String CHARTDESCRIPTION,
		String CHARTCATEGORY,
		double CHARTVALUE) {

		ValDataSetBarChartModule m = new ValDataSetBarChartModule();
		m.CHARTDESCRIPTION = CHARTDESCRIPTION;
		m.CHARTCATEGORY = CHARTCATEGORY;
		m.CHARTVALUE = CHARTVALUE;
		try {
			Debugger.enterMethod(CHARTJPANEL.class, this, m, "valDataSetBarChart");




			m.methodPerform(1, 1);
		} catch (GobackException ge) {
			// GOBACK ends the method normally
		} finally {
			Debugger.exitMethod();
		}
	}

	/**
	 * Module that builds a bar chart; the L_ fields carry the seven arguments of
	 * createAndAddBarChart into MAIN.
	 */
	public class CreateAndAddBarChartModule implements IscobolModule, IscobolDebuggerExtension {
		private byte[] RETURN_CODE_BYTES = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_BYTES, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-UNSIGNED", false, 18, 0, false, false, false);
		private byte[] TRANSACTION_STATUS_BYTES;
		private PicX TRANSACTION_STATUS;
		private Throwable EXCEPTION_OBJECT;
		private JFreeChart FREECHART;
		private ChartPanel CPANEL;
		public String L_TITLE;
		public String L_CATEGORYAXISLABEL;
		public String L_VALUEAXISLABEL;
		public PlotOrientation L_ORIENTATION;
		public boolean L_LEGEND;
		public boolean L_TOOLTIPS;
		public boolean L_URLS;
		private String constantsString;
		private final ThreadLocal<Stack<Object>> localVarsStack = ThreadLocal.withInitial(
			() -> new Stack<Object>()
			);

		 {
		 	{


			RETURN_UNSIGNED.setAsRedefines();

			TRANSACTION_STATUS_BYTES = Factory.getMem(2);
			TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_BYTES, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);

			constantsString = new StringBuffer().append("").toString();
			}
		}

		private final int MAIN() throws GotoException {
			Debugger.enterParExt(140, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0, "MAIN", 1, CHARTJPANEL.class, CHARTJPANEL.this, this, "createAndAddBarChart", false);

			if (Debugger.statementExt(141, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				// Clears earlier charts so the centre region holds only this bar chart.
				CHARTJPANEL.this.removeAll();
						}

			if (Debugger.statementExt(142, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				// ChartFactory.createBarChart receives the title, both axis labels, the
				// orientation and the legend, tooltip and URL flags from the arguments; only the
				// dataset comes from the shared field.
				FREECHART = ChartFactory.createBarChart(L_TITLE,
									L_CATEGORYAXISLABEL,
									L_VALUEAXISLABEL,
									BAR_CHAR_DATASET,
									L_ORIENTATION,
									L_LEGEND,
									L_TOOLTIPS,
									L_URLS);
						}

			if (Debugger.statementExt(145, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				CPANEL = new ChartPanel(FREECHART);
						}

			if (Debugger.statementExt(146, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				// Each create-and-add method clears the panel first, so calling a different one
				// later swaps in its chart instead of stacking both.
				CHARTJPANEL.this.add(CPANEL,
									"Center");
						}

			Debugger.exitPar();
			return 0;
		}

		@Override
		public void perform(int startPar, int endPar) {
			try {
				methodPerform(startPar, endPar);
			} catch (Throwable th) {
			}
		}

		public String get$Constants() {
			return constantsString;
		}

		private final void methodPerform(int startPar, int endPar) {
			int progIndex = startPar;

			boolean goOn = true;
			while (goOn) {
				try {
					switch (progIndex) {
						case 1:
						{
							if ((progIndex = MAIN()) > 0) {
								continue;
							} else if (endPar == 1) {
								goOn = false;
								continue;
							} else {
								throw new StopRunException(RETURN_CODE.toint());
							}
						}
						default:
						{
							throw new StopRunException(RETURN_CODE.toint());
						}
					}
				} catch (GotoException gte) {
					progIndex = gte.parNum;
				} catch (ExitSectionException ese) {
					goOn = false;
				}
			}
		}

	};

	/**
	 * Every argument goes straight to ChartFactory.createBarChart; BAR_CHAR_DATASET is read at
	 * this moment, so createDataSetBarChart should already have run.
	 */
	public void createAndAddBarChart(String L_TITLE,
		String L_CATEGORYAXISLABEL,
		String L_VALUEAXISLABEL,
		PlotOrientation L_ORIENTATION,
		boolean L_LEGEND,
		boolean L_TOOLTIPS,
		boolean L_URLS) {

		CreateAndAddBarChartModule m = new CreateAndAddBarChartModule();
		m.L_TITLE = L_TITLE;
		m.L_CATEGORYAXISLABEL = L_CATEGORYAXISLABEL;
		m.L_VALUEAXISLABEL = L_VALUEAXISLABEL;
		m.L_ORIENTATION = L_ORIENTATION;
		m.L_LEGEND = L_LEGEND;
		m.L_TOOLTIPS = L_TOOLTIPS;
		m.L_URLS = L_URLS;
		try {
			Debugger.enterMethod(CHARTJPANEL.class, this, m, "createAndAddBarChart");




			m.methodPerform(1, 1);
		} catch (GobackException ge) {
			// GOBACK ends the method normally
		} finally {
			Debugger.exitMethod();
		}
	}

	/**
	 * Module whose MAIN replaces the collection the line chart plots.
	 */
	public class CreateSeriesCollectionLineChartModule implements IscobolModule, IscobolDebuggerExtension {
		private byte[] RETURN_CODE_BYTES = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_BYTES, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-UNSIGNED", false, 18, 0, false, false, false);
		private byte[] TRANSACTION_STATUS_BYTES;
		private PicX TRANSACTION_STATUS;
		private Throwable EXCEPTION_OBJECT;

		private String constantsString;
		private final ThreadLocal<Stack<Object>> localVarsStack = ThreadLocal.withInitial(
			() -> new Stack<Object>()
			);

		 {
		 	{


			RETURN_UNSIGNED.setAsRedefines();

			TRANSACTION_STATUS_BYTES = Factory.getMem(2);
			TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_BYTES, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);

			constantsString = new StringBuffer().append("").toString();
			}
		}

		private final int MAIN() throws GotoException {
			Debugger.enterParExt(157, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0, "MAIN", 1, CHARTJPANEL.class, CHARTJPANEL.this, this, "createSeriesCollectionLineChart", false);

			if (Debugger.statementExt(158, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				// A new empty collection; series added to the previous collection do not carry
				// over.
				LINE_CHAR_SERIES_COLLECTION = new XYSeriesCollection();
						}

			Debugger.exitPar();
			return 0;
		}

		@Override
		public void perform(int startPar, int endPar) {
			try {
				methodPerform(startPar, endPar);
			} catch (Throwable th) {
			}
		}

		public String get$Constants() {
			return constantsString;
		}

		private final void methodPerform(int startPar, int endPar) {
			int progIndex = startPar;

			boolean goOn = true;
			while (goOn) {
				try {
					switch (progIndex) {
						case 1:
						{
							if ((progIndex = MAIN()) > 0) {
								continue;
							} else if (endPar == 1) {
								goOn = false;
								continue;
							} else {
								throw new StopRunException(RETURN_CODE.toint());
							}
						}
						default:
						{
							throw new StopRunException(RETURN_CODE.toint());
						}
					}
				} catch (GotoException gte) {
					progIndex = gte.parNum;
				} catch (ExitSectionException ese) {
					goOn = false;
				}
			}
		}

	};

	/**
	 * Must run before addSeriesLineChart and removeSeriesLineChart, which both call methods on
	 * LINE_CHAR_SERIES_COLLECTION.
	 */
	public void createSeriesCollectionLineChart() {


		CreateSeriesCollectionLineChartModule m = new CreateSeriesCollectionLineChartModule();
		try {
			Debugger.enterMethod(CHARTJPANEL.class, this, m, "createSeriesCollectionLineChart");




			m.methodPerform(1, 1);
		} catch (GobackException ge) {
			// GOBACK ends the method normally
		}
		finally {
			Debugger.exitMethod();
		}
	}

	/**
	 * Module whose MAIN replaces the current line series.
	 */
	public class CreateSeriesLineChartModule implements IscobolModule, IscobolDebuggerExtension {
		private byte[] RETURN_CODE_BYTES = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_BYTES, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-UNSIGNED", false, 18, 0, false, false, false);
		private byte[] TRANSACTION_STATUS_BYTES;
		private PicX TRANSACTION_STATUS;
		private Throwable EXCEPTION_OBJECT;

		private String constantsString;
		private final ThreadLocal<Stack<Object>> localVarsStack = ThreadLocal.withInitial(
			() -> new Stack<Object>()
			);

		 {
		 	{


			RETURN_UNSIGNED.setAsRedefines();

			TRANSACTION_STATUS_BYTES = Factory.getMem(2);
			TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_BYTES, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);

			constantsString = new StringBuffer().append("").toString();
			}
		}

		private final int MAIN() throws GotoException {
			Debugger.enterParExt(167, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0, "MAIN", 1, CHARTJPANEL.class, CHARTJPANEL.this, this, "createSeriesLineChart", false);

			if (Debugger.statementExt(168, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				// Each call creates a series under the same fixed key and replaces the field; a
				// series added to the collection earlier stays there, but the field no longer
				// points at it.
				LINE_CHAR_SERIES = new XYSeries("Series 1");
						}

			Debugger.exitPar();
			return 0;
		}

		@Override
		public void perform(int startPar, int endPar) {
			try {
				methodPerform(startPar, endPar);
			} catch (Throwable th) {
			}
		}

		public String get$Constants() {
			return constantsString;
		}

		private final void methodPerform(int startPar, int endPar) {
			int progIndex = startPar;

			boolean goOn = true;
			while (goOn) {
				try {
					switch (progIndex) {
						case 1:
						{
							if ((progIndex = MAIN()) > 0) {
								continue;
							} else if (endPar == 1) {
								goOn = false;
								continue;
							} else {
								throw new StopRunException(RETURN_CODE.toint());
							}
						}
						default:
						{
							throw new StopRunException(RETURN_CODE.toint());
						}
					}
				} catch (GotoException gte) {
					progIndex = gte.parNum;
				} catch (ExitSectionException ese) {
					goOn = false;
				}
			}
		}

	};

	/**
	 * Must run before valSeriesLineChart, which adds points to LINE_CHAR_SERIES.
	 */
	public void createSeriesLineChart() {


		CreateSeriesLineChartModule m = new CreateSeriesLineChartModule();
		try {
			Debugger.enterMethod(CHARTJPANEL.class, this, m, "createSeriesLineChart");




			m.methodPerform(1, 1);
		} catch (GobackException ge) {
			// GOBACK ends the method normally
		} finally {
			Debugger.exitMethod();
		}
	}

	/**
	 * Module that adds one point to the current line series.
	 */
	public class ValSeriesLineChartModule implements IscobolModule, IscobolDebuggerExtension {
		private byte[] RETURN_CODE_BYTES = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_BYTES, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-UNSIGNED", false, 18, 0, false, false, false);
		private byte[] TRANSACTION_STATUS_BYTES;
		private PicX TRANSACTION_STATUS;
		private Throwable EXCEPTION_OBJECT;
		/**
		 * X position and y value of one point, copied in by valSeriesLineChart.
		 */
		public double CHARTPOSITION;
		public double CHARTVALUE;
		private String constantsString;
		private final ThreadLocal<Stack<Object>> localVarsStack = ThreadLocal.withInitial(
			() -> new Stack<Object>()
			);

		 {
		 	{


			RETURN_UNSIGNED.setAsRedefines();

			TRANSACTION_STATUS_BYTES = Factory.getMem(2);
			TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_BYTES, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);

			constantsString = new StringBuffer().append("").toString();
			}
		}

		private final int MAIN() throws GotoException {
			Debugger.enterParExt(181, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0, "MAIN", 1, CHARTJPANEL.class, CHARTJPANEL.this, this, "valSeriesLineChart", false);

			if (Debugger.statementExt(182, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				// The series was built with the single-key XYSeries constructor, which keeps
				// points sorted by x and accepts repeated x values. Example: add(3, 10) then
				// add(1, 4) stores x = 1 first, and a further add(3, 7) adds a second point at x =
				// 3 rather than replacing the first.
				LINE_CHAR_SERIES.add(CHARTPOSITION,
									CHARTVALUE);
						}

			Debugger.exitPar();
			return 0;
		}

		@Override
		public void perform(int startPar, int endPar) {
			try {
				methodPerform(startPar, endPar);
			} catch (Throwable th) {
			}
		}

		public String get$Constants() {
			return constantsString;
		}

		private final void methodPerform(int startPar, int endPar) {
			int progIndex = startPar;

			boolean goOn = true;
			while (goOn) {
				try {
					switch (progIndex) {
						case 1:
						{
							if ((progIndex = MAIN()) > 0) {
								continue;
							} else if (endPar == 1) {
								goOn = false;
								continue;
							} else {
								throw new StopRunException(RETURN_CODE.toint());
							}
						}
						default:
						{
							throw new StopRunException(RETURN_CODE.toint());
						}
					}
				} catch (GotoException gte) {
					progIndex = gte.parNum;
				} catch (ExitSectionException ese) {
					goOn = false;
				}
			}
		}

	};

	/**
	 * The first argument is the x position and the second the y value, the same order the series
	 * add call uses.
	 */
	public void valSeriesLineChart(double CHARTPOSITION,
		double CHARTVALUE) {

		ValSeriesLineChartModule m = new ValSeriesLineChartModule();
		m.CHARTPOSITION = CHARTPOSITION;
		m.CHARTVALUE = CHARTVALUE;
		try {
			Debugger.enterMethod(CHARTJPANEL.class, this, m, "valSeriesLineChart");




			m.methodPerform(1, 1);
		} catch (GobackException ge) {
			// GOBACK ends the method normally
		} finally {
			Debugger.exitMethod();
		}
	}

	/**
	 * Module that puts the current series into the current collection.
	 */
	public class AddSeriesLineChartModule implements IscobolModule, IscobolDebuggerExtension {
		private byte[] RETURN_CODE_BYTES = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_BYTES, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-UNSIGNED", false, 18, 0, false, false, false);
		private byte[] TRANSACTION_STATUS_BYTES;
		private PicX TRANSACTION_STATUS;
		private Throwable EXCEPTION_OBJECT;

		private String constantsString;
		private final ThreadLocal<Stack<Object>> localVarsStack = ThreadLocal.withInitial(
			() -> new Stack<Object>()
			);

		 {
		 	{


			RETURN_UNSIGNED.setAsRedefines();

			TRANSACTION_STATUS_BYTES = Factory.getMem(2);
			TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_BYTES, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);

			constantsString = new StringBuffer().append("").toString();
			}
		}

		private final int MAIN() throws GotoException {
			Debugger.enterParExt(192, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0, "MAIN", 1, CHARTJPANEL.class, CHARTJPANEL.this, this, "addSeriesLineChart", false);

			if (Debugger.statementExt(193, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				// Adds the series object itself, so points added through valSeriesLineChart after
				// this call still go into the object the collection holds.
				LINE_CHAR_SERIES_COLLECTION.addSeries(LINE_CHAR_SERIES);
						}

			Debugger.exitPar();
			return 0;
		}

		@Override
		public void perform(int startPar, int endPar) {
			try {
				methodPerform(startPar, endPar);
			} catch (Throwable th) {
			}
		}

		public String get$Constants() {
			return constantsString;
		}

		private final void methodPerform(int startPar, int endPar) {
			int progIndex = startPar;

			boolean goOn = true;
			while (goOn) {
				try {
					switch (progIndex) {
						case 1:
						{
							if ((progIndex = MAIN()) > 0) {
								continue;
							} else if (endPar == 1) {
								goOn = false;
								continue;
							} else {
								throw new StopRunException(RETURN_CODE.toint());
							}
						}
						default:
						{
							throw new StopRunException(RETURN_CODE.toint());
						}
					}
				} catch (GotoException gte) {
					progIndex = gte.parNum;
				} catch (ExitSectionException ese) {
					goOn = false;
				}
			}
		}

	};

	/**
	 * Needs both createSeriesCollectionLineChart and createSeriesLineChart to have run first.
	 */
	public void addSeriesLineChart() {


		AddSeriesLineChartModule m = new AddSeriesLineChartModule();
		try {
			Debugger.enterMethod(CHARTJPANEL.class, this, m, "addSeriesLineChart");




			m.methodPerform(1, 1);
		} catch (GobackException ge) {
			// GOBACK ends the method normally
		} finally {
			Debugger.exitMethod();
		}
	}

	/**
	 * Module that takes the current series out of the current collection.
	 */
	public class RemoveSeriesLineChartModule implements IscobolModule, IscobolDebuggerExtension {
		private byte[] RETURN_CODE_BYTES = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_BYTES, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-UNSIGNED", false, 18, 0, false, false, false);
		private byte[] TRANSACTION_STATUS_BYTES;
		private PicX TRANSACTION_STATUS;
		private Throwable EXCEPTION_OBJECT;

		private String constantsString;
		private final ThreadLocal<Stack<Object>> localVarsStack = ThreadLocal.withInitial(
			() -> new Stack<Object>()
			);

		 {
		 	{


			RETURN_UNSIGNED.setAsRedefines();

			TRANSACTION_STATUS_BYTES = Factory.getMem(2);
			TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_BYTES, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);

			constantsString = new StringBuffer().append("").toString();
			}
		}

		private final int MAIN() throws GotoException {
			Debugger.enterParExt(202, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0, "MAIN", 1, CHARTJPANEL.class, CHARTJPANEL.this, this, "removeSeriesLineChart", false);

			if (Debugger.statementExt(203, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				// Acts on the series the field references now; after createSeriesLineChart has
				// replaced the field, an older series still in the collection is left alone.
				LINE_CHAR_SERIES_COLLECTION.removeSeries(LINE_CHAR_SERIES);
						}

			Debugger.exitPar();
			return 0;
		}

		@Override
		public void perform(int startPar, int endPar) {
			try {
				methodPerform(startPar, endPar);
			} catch (Throwable th) {
			}
		}

		public String get$Constants() {
			return constantsString;
		}

		private final void methodPerform(int startPar, int endPar) {
			int progIndex = startPar;

			boolean goOn = true;
			while (goOn) {
				try {
					switch (progIndex) {
						case 1:
						{
							if ((progIndex = MAIN()) > 0) {
								continue;
							} else if (endPar == 1) {
								goOn = false;
								continue;
							} else {
								throw new StopRunException(RETURN_CODE.toint());
							}
						}
						default:
						{
							throw new StopRunException(RETURN_CODE.toint());
						}
					}
				} catch (GotoException gte) {
					progIndex = gte.parNum;
				} catch (ExitSectionException ese) {
					goOn = false;
				}
			}
		}

	};

	/**
	 * Affects the collection object only; a chart built from it draws from that same collection.
	 */
	public void removeSeriesLineChart() {


		RemoveSeriesLineChartModule m = new RemoveSeriesLineChartModule();
		try {
			Debugger.enterMethod(CHARTJPANEL.class, this, m, "removeSeriesLineChart");




			m.methodPerform(1, 1);
		} catch (GobackException ge) {
			// GOBACK ends the method normally
		} finally {
			Debugger.exitMethod();
		}
	}

	/**
	 * Module that builds an XY line chart from the shared collection; the L_ fields carry the
	 * caller's orientation and flags.
	 */
	public class CreateAndAddLineChartModule implements IscobolModule, IscobolDebuggerExtension {
		private byte[] RETURN_CODE_BYTES = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_BYTES, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE, 0, 8, false, Factory.getNumLiteral(0L, 1, 0, false)
			, null, null, "RETURN-UNSIGNED", false, 18, 0, false, false, false);
		private byte[] TRANSACTION_STATUS_BYTES;
		private PicX TRANSACTION_STATUS;
		private Throwable EXCEPTION_OBJECT;
		private JFreeChart FREECHART;
		private ChartPanel CPANEL;
		public PlotOrientation L_ORIENTATION;
		public boolean L_LEGEND;
		public boolean L_TOOLTIPS;
		public boolean L_URLS;
		private String constantsString;
		private final ThreadLocal<Stack<Object>> localVarsStack = ThreadLocal.withInitial(
			() -> new Stack<Object>()
			);

		 {
		 	{


			RETURN_UNSIGNED.setAsRedefines();

			TRANSACTION_STATUS_BYTES = Factory.getMem(2);
			TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_BYTES, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);

			constantsString = new StringBuffer().append("").toString();
			}
		}

		private final int MAIN() throws GotoException {
			Debugger.enterParExt(221, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0, "MAIN", 1, CHARTJPANEL.class, CHARTJPANEL.this, this, "createAndAddLineChart", false);

			if (Debugger.statementExt(222, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				// Clears earlier charts so the centre region holds only this line chart.
				CHARTJPANEL.this.removeAll();
						}

			if (Debugger.statementExt(223, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				// Title and both axis labels are passed as null, so the chart has no title and its
				// axes have no labels; only the orientation and the three flags come from the
				// caller.
				FREECHART = ChartFactory.createXYLineChart(null,
									null,
									null,
									LINE_CHAR_SERIES_COLLECTION,
									L_ORIENTATION,
									L_LEGEND,
									L_TOOLTIPS,
									L_URLS);
						}

			if (Debugger.statementExt(231, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				CPANEL = new ChartPanel(FREECHART);
						}

			if (Debugger.statementExt(232, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl", 0)) {
				CHARTJPANEL.this.add(CPANEL,
									"Center");
						}

			Debugger.exitPar();
			return 0;
		}

		@Override
		public void perform(int startPar, int endPar) {
			try {
				methodPerform(startPar, endPar);
			} catch (Throwable th) {
			}
		}

		public String get$Constants() {
			return constantsString;
		}

		private final void methodPerform(int startPar, int endPar) {
			int progIndex = startPar;

			boolean goOn = true;
			while (goOn) {
				try {
					switch (progIndex) {
						case 1:
						{
							if ((progIndex = MAIN()) > 0) {
								continue;
							} else if (endPar == 1) {
								goOn = false;
								continue;
							} else {
								throw new StopRunException(RETURN_CODE.toint());
							}
						}
						default:
						{
							throw new StopRunException(RETURN_CODE.toint());
						}
					}
				} catch (GotoException gte) {
					progIndex = gte.parNum;
				} catch (ExitSectionException ese) {
					goOn = false;
				}
			}
		}

	};

	/**
	 * Reads LINE_CHAR_SERIES_COLLECTION at call time; series added or removed later go into that
	 * same collection object.
	 */
	public void createAndAddLineChart(PlotOrientation L_ORIENTATION,
		boolean L_LEGEND,
		boolean L_TOOLTIPS,
		boolean L_URLS) {

		CreateAndAddLineChartModule m = new CreateAndAddLineChartModule();
		m.L_ORIENTATION = L_ORIENTATION;
		m.L_LEGEND = L_LEGEND;
		m.L_TOOLTIPS = L_TOOLTIPS;
		m.L_URLS = L_URLS;
		try {
			Debugger.enterMethod(CHARTJPANEL.class, this, m, "createAndAddLineChart");




			m.methodPerform(1, 1);
		} catch (GobackException ge) {
			// GOBACK ends the method normally
		} finally {
			Debugger.exitMethod();
		}
	}
	/**
	 * Per-thread stack belonging to the panel itself, separate from the stacks that each module
	 * instance carries.
	 */
	private final ThreadLocal<Stack<Object>> localVarsStack = ThreadLocal.withInitial(
		() -> new Stack<Object>()
		);


	/**
	 * Created once when the class loads and handed out by get$DebuggerHelper to every caller.
	 */
	static final IDebuggerHelper debuggerHelper;
	static {
		try {
			// Checks the option array at class load, before any instance exists.
			Factory.checkCompileFlags($comp_flags$);
		} catch(NoSuchMethodError me) {
			// compatibility with previous version of IscobolSystem
		}
		debuggerHelper = new DebuggerHelper();
		// Runs at class initialization, so merely loading the class activates remote debugging,
		// before any constructor runs.
		Debugger.activeRemoteDebugging();
	}

	public static IDebuggerHelper get$DebuggerHelper() {
		return debuggerHelper;
	}

	/**
	 * Computed once at class initialization from get$debugInfos.
	 */
	static public final String $debugInfos$ = get$debugInfos();

	/**
	 * Returns a fixed encoded string literal; inside this class only the field above reads it.
	 */
	private static String get$debugInfos() {
		return
		   "eJyt0UFrE0EUB/AJCp68SD2LB6Fi3UmCFRGppKmgEpOQrV7D7O4z2XQyk85OtvXmxVsV6lGo13rxWM/1Gj9D9agfw13Xzr9mCSIYyOaXzHtv/rywCmeVu4yxa7/fjFXyRxWsgWvgfbANdsAu2AN9cBN8Cj4DBRiA26AB98DX4BtwH3wLHoDvwUPwA3gEfgKPwM/gDPwCnoBfwW/gd/AHeJGdU7TDzj9pPMpXXfxL+dHl0JCwtCGs8Ml2Y2oOhbGusOoKb6RCzlUtj0QqPCnUwPOtidVgJdLTQNJ1177m2peKexoqakRR6Zr2gjzrwvxZKFzhPeQ5rSrn+WvAbTfv1dmA/zCx9IM2A2/03BB5YT7Cm0htvW726JiYlBU21molVFqSKH0i2J4LdqUI5lPWnjS1lBTmI1qxmlviwfwSi5Zy4aErvJotca5quVhRaVNHrumSiKJFo4+RwdBYpwszzFyhf3bxiPF/1njirtnnQz0mnpJ5IZTlI1JbsUr4jjZbyUSExOOk2VnvtPr1an21V+/fvtXPwkx3eURpdhbqQEseGKHCISU8qNVW7/wq7ffqp0NvJmI8kdlpYkJeNOSNyhotE7K8+bDR23zcbbQftLwwkMy9Ku9mH6cvM1zIv/0EJvkkeQ==";
	}
}
