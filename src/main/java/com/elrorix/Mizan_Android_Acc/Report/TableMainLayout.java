/*
 * Builds a scrollable report table with a frozen header row and frozen first column from an
 * ObjectTableForReport, split into four tables: A is the top-left corner cell, B is the header
 * cells, C is the first-column body cells and D is the remaining body cells. The constructor nests
 * and positions the scroll views once, and fillDataInTable then fills the tables in a fixed order:
 * header rows first, then body rows. Each step also measures rows so that paired rows in A/B and
 * C/D end up the same height. The inner scroll view classes mirror each scroll onto their partner
 * through the shared fields, so B follows D sideways and C follows D vertically.
 */
package com.elrorix.Mizan_Android_Acc.Report;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;

import com.elrorix.Mizan_Android_Acc.Dialog.AlertDialogHeaderReport;
import com.elrorix.Mizan_Android_Acc.helper.ObjectTableForReport;
import com.elrorix.Mizan_Android_Acc.helper.localization;

public class TableMainLayout extends RelativeLayout {
    public final String TAG = "TableMainLayout.java";

    /**
     * Measured widths of the header cells: index 0 is the single cell in table A, and indices 1
     * and up are table B's cells in order. It is filled by getMyTableRowHeaderCellWidth.
     */
    private int[] headerCellsWidth;


    Context context;
    /**
     * C scrolls only vertically and D scrolls both ways, because scrollViewD sits inside
     * horizontalScrollViewD. The onScrollChanged overrides reach these fields to keep the partners
     * aligned.
     */
    ScrollView scrollViewC;
    ScrollView scrollViewD;
    MyHorizontalScrollView horizontalScrollViewB;
    MyHorizontalScrollView horizontalScrollViewD;
    MyTableLayout tableA;
    MyTableLayout tableB;
    MyTableLayout tableC;
    MyTableLayout tableD;

    /**
     * The data source that every row and cell builder reads through getObjectTableForReport(). It
     * stays null until fillDataInTable or the setter runs, so the builders must not be called
     * before that.
     */
    private ObjectTableForReport objectTableForReport;

    public ObjectTableForReport getObjectTableForReport() {
        return objectTableForReport;
    }

    public void setObjectTableForReport(ObjectTableForReport objectTableForReport) {
        this.objectTableForReport = objectTableForReport;
    }

    /**
     * Does nothing when the data is null. Otherwise it stores the data and both click listeners
     * before building anything, because the cell click handlers read the listener fields when they
     * fire. Each call adds new rows, and the resize steps only look at the first header row of A
     * and B.
     */
    public void fillDataInTable(ObjectTableForReport pObjectTableForReport, ReportTableRowClick pReportTableRowClick,ReportTableCellClick pReportTableCellClick) {
        if (pObjectTableForReport == null) {
            return;
        }
        this.objectTableForReport = pObjectTableForReport;
        this.reportTableRowClick = pReportTableRowClick;
        this.reportTableCellClick = pReportTableCellClick;

        // The header rows must exist before the body is built, because taleRowForTableD takes its
        // cell count from table B's first row.
        addMyTableRowToTableA();
        addMyTableRowToTableB();

        // Matching the header heights comes before the body is built, so it only measures the two
        // header rows.
        resizeHeaderHeight();

        getMyTableRowHeaderCellWidth();

        // Adds one row to C and one to D for each object. Later steps rely on row x of C pairing
        // with row x of D.
        generateTableC_AndTable_D();

        // Runs last, because it pairs each body row in C with the row at the same index in D.
        resizeBodyMyTableRowHeight();
    }

    /**
     * The order matters. Components are created first, then ids and tags are given, and only then
     * are the RelativeLayout rules built, since those rules read the ids.
     */
    public TableMainLayout(Context context) {
        super(context);
        this.context = context;
        initComponents();
        setComponentsId();
        setScrollViewAndHorizontalScrollViewTag();
        // D becomes a scroll view inside a horizontal scroll view. This nesting is what lets its
        // body scroll in both directions, while B and C each scroll in only one.
        horizontalScrollViewB.addView(tableB);
        scrollViewC.addView(tableC);
        horizontalScrollViewD.addView(scrollViewD);
        scrollViewD.addView(tableD);

        addComponentToMainLayout();
    }

    private void initComponents() {
        tableA = new MyTableLayout(context);
        tableB = new MyTableLayout(context);
        tableC = new MyTableLayout(context);
        tableD = new MyTableLayout(context);

        horizontalScrollViewB = new MyHorizontalScrollView(context);
        horizontalScrollViewB.setVerticalScrollBarEnabled(false);
        horizontalScrollViewB.setHorizontalScrollBarEnabled(false);

        horizontalScrollViewD = new MyHorizontalScrollView(context);
        RelativeLayout.LayoutParams HorizontalscrollViewD_Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        horizontalScrollViewD.setLayoutParams(HorizontalscrollViewD_Params);
        horizontalScrollViewD.setHorizontalScrollBarEnabled(true);

        scrollViewC = new MyScrollView(context);
        // For "en" the vertical scrollbar of the frozen column goes on the left edge. For every
        // other language it goes on the right.
        if (localization.getLanguage().equals("en"))
            scrollViewC.setVerticalScrollbarPosition(SCROLLBAR_POSITION_LEFT);
        else
            scrollViewC.setVerticalScrollbarPosition(SCROLLBAR_POSITION_RIGHT);

        RelativeLayout.LayoutParams scrollViewD_Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        scrollViewD = new MyScrollView(context);
        scrollViewD.setLayoutParams(scrollViewD_Params);
        scrollViewD.setVerticalScrollBarEnabled(false);

        // The light gray backgrounds show through the 1 and 2 dp end and bottom margins between
        // cells, which draws them as grid lines wherever a cell paints its own background.
        tableA.setBackgroundColor(Color.LTGRAY);
        horizontalScrollViewB.setBackgroundColor(Color.LTGRAY);
        horizontalScrollViewD.setBackgroundColor(Color.LTGRAY);
    }

    /**
     * The RelativeLayout rules in addComponentToMainLayout use these ids to place the views, so
     * they must be distinct. horizontalScrollViewD has no id because no rule refers to it.
     */
    private void setComponentsId() {
        tableA.setId(1);
        horizontalScrollViewB.setId(2);
        scrollViewC.setId(3);
        scrollViewD.setId(4);
    }

    /**
     * The onScrollChanged overrides compare these exact strings, ignoring case, to decide which
     * partner to move. If a string is changed here but not there, scroll syncing breaks.
     */
    private void setScrollViewAndHorizontalScrollViewTag() {
        horizontalScrollViewB.setTag("horizontal scroll view b");
        horizontalScrollViewD.setTag("horizontal scroll view d");
        scrollViewC.setTag("scroll view c");
        scrollViewD.setTag("scroll view d");
    }

    /**
     * Places B to the end of A and C below A. D goes below B and to the end of C, so it fills the
     * lower right quadrant. addView with params replaces the MATCH_PARENT params set on
     * horizontalScrollViewD earlier.
     */
    private void addComponentToMainLayout() {
        RelativeLayout.LayoutParams componentB_Params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        componentB_Params.addRule(END_OF, tableA.getId());

        RelativeLayout.LayoutParams componentC_Params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        componentC_Params.addRule(BELOW, tableA.getId());

        RelativeLayout.LayoutParams componentD_Params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        componentD_Params.addRule(END_OF, scrollViewC.getId());
        componentD_Params.addRule(BELOW, horizontalScrollViewB.getId());

        addView(tableA);
        addView(horizontalScrollViewB, componentB_Params);
        addView(scrollViewC, componentC_Params);
        addView(horizontalScrollViewD, componentD_Params);
    }


    private void addMyTableRowToTableA() {
        tableA.addView(componentAMyTableRow());
    }

    private void addMyTableRowToTableB() {
        tableB.addView(componentBMyTableRow());
    }

    /**
     * The corner cell's width is the fixed column's width weight times UnitWidth dp.
     * MyTableRowForTableC uses the same width, so the corner and the frozen column line up. For
     * example, weight 2 gives 112 dp, which is 168 px at density 1.5.
     */
    MyTableRow componentAMyTableRow() {
        TableRow.LayoutParams params = new TableRow.LayoutParams(dpTopixel(getObjectTableForReport().getFixedColum().getWidthWeight().intValue() * UnitWidth), TableRow.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, dpTopixel(1));
        params.setMarginEnd(dpTopixel(1));
        MyTableRow componentAMyTableRow = new MyTableRow(context);
        MyTextView textView = FixedHeaderMyTextView(getObjectTableForReport().getFixedColum());
        componentAMyTableRow.addView(textView, params);
        return componentAMyTableRow;
    }

    /**
     * Builds one header cell for each column description, in list order. Each cell's width is its
     * weight times UnitWidth dp, and taleRowForTableD repeats that width so body columns line up
     * under their headers. An empty description list gives an empty row.
     */
    MyTableRow componentBMyTableRow() {
        MyTableRow componentBMyTableRow = new MyTableRow(context);
        int x = 0;
        while (x < getObjectTableForReport().getReportColumDescriptions().size()) {
            TableRow.LayoutParams params = new TableRow.LayoutParams(dpTopixel(getObjectTableForReport().getReportColumDescriptions().get(x).getWidthWeight().intValue() * UnitWidth), TableRow.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, dpTopixel(1));
            params.setMarginEnd(dpTopixel(1));
            MyTextView textView = HeaderMyTextView(getObjectTableForReport().getReportColumDescriptions().get(x));
            textView.setLayoutParams(params);
            componentBMyTableRow.addView(textView, params);
            x++;
        }
        return componentBMyTableRow;
    }

    /**
     * Walks the objects in list order. Row x of C and row x of D always describe the same object.
     * An empty list adds no body rows.
     */
    private void generateTableC_AndTable_D() {
        for (Object obj : getObjectTableForReport().getObjects()) {
            MyTableRow MyTableRowForTableC = MyTableRowForTableC(obj);
            MyTableRow taleRowForTableD = taleRowForTableD(obj);

            MyTableRowForTableC.setBackgroundColor(Color.LTGRAY);
            taleRowForTableD.setBackgroundColor(Color.LTGRAY);

            tableC.addView(MyTableRowForTableC);
            tableD.addView(taleRowForTableD);
        }
    }

    MyTableRow MyTableRowForTableC(final Object pObj) {
        TableRow.LayoutParams params = new TableRow.LayoutParams(dpTopixel(getObjectTableForReport().getFixedColum().getWidthWeight().intValue() * UnitWidth), TableRow.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, dpTopixel(1));
        params.setMarginEnd(dpTopixel(1));
        MyTableRow MyTableRowForTableC = new MyTableRow(context);
        MyTextView textView = FixedbodyMyTextView(pObj, getObjectTableForReport().getFixedColum());
        MyTableRowForTableC.addView(textView, params);
        return MyTableRowForTableC;
    }

    /**
     * Creates as many cells as table B's first header row has, so the header row must already be
     * in table B. Each cell takes the width of the description at the same index, which keeps
     * every column aligned with its header.
     */
    MyTableRow taleRowForTableD(final Object pObj) {
        MyTableRow taleRowForTableD = new MyTableRow(context);

        int loopCount = ((MyTableRow) tableB.getChildAt(0)).getChildCount();
        for (int x = 0; x < loopCount; x++) {

            TableRow.LayoutParams params = new TableRow.LayoutParams(dpTopixel(getObjectTableForReport().getReportColumDescriptions().get(x).getWidthWeight().intValue() * UnitWidth), TableRow.LayoutParams.MATCH_PARENT);
            // Body cells get a 2 dp bottom margin, while header cells get 1 dp, so body rows are
            // separated by a slightly thicker gray line.
            params.setMargins(0, 0, 0, dpTopixel(2));
            params.setMarginEnd(dpTopixel(1));

            MyTextView textViewB = bodyMyTextView(pObj, getObjectTableForReport().getReportColumDescriptions().get(x));
            taleRowForTableD.addView(textViewB, params);
        }
        return taleRowForTableD;
    }


    /**
     * Builds the corner header cell from the fixed column's header description. Each style value
     * is applied only when it is non-null, so unset values keep the text view defaults. Gravity is
     * always applied.
     */
    MyTextView FixedHeaderMyTextView(ReportColumDescription pReportColumDescription) {
        MyTextView headerMyTextView = new MyTextView(context);
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        headerMyTextView.setLayoutParams(params);

        // This label is used only when the header description has no data. Otherwise the data's
        // toString() is shown.
        String label = "id";
        if (pReportColumDescription.getHeaderCellDescription().getData() != null)
            label = pReportColumDescription.getHeaderCellDescription().getData().toString();
        headerMyTextView.setText(label);

        BaseCellDescription baseCellDescription = pReportColumDescription.getHeaderCellDescription();
        headerMyTextView.setGravity(baseCellDescription.getGravity());
        if (baseCellDescription.getTextSize() != null)
            headerMyTextView.setTextSize(baseCellDescription.getTextSize().intValue());
        if (baseCellDescription.getTextColor() != null)
            headerMyTextView.setTextColor(baseCellDescription.getTextColor().intValue());
        if (baseCellDescription.getBackgroundColor() != null)
            headerMyTextView.setBackgroundColor(baseCellDescription.getBackgroundColor());
        if (baseCellDescription.getTypeface() != null)
            headerMyTextView.setTypeface(baseCellDescription.getTypeface());

        if (baseCellDescription.getTEXT_Direction() != null)
            headerMyTextView.setTextDirection(baseCellDescription.getTEXT_Direction());
        if (baseCellDescription.getTEXT_ALIGNMENT() != null)
            headerMyTextView.setTextAlignment(baseCellDescription.getTEXT_ALIGNMENT());
        headerMyTextView.setPadding(dpTopixel(2), dpTopixel(2), dpTopixel(2), dpTopixel(2));

        return headerMyTextView;
    }

    /**
     * Works the same way as FixedHeaderMyTextView, for a scrollable header cell. Only the fallback
     * label differs, and it is used when the header data is null.
     */
    MyTextView HeaderMyTextView(ReportColumDescription pReportColumDescription) {
        MyTextView headerMyTextView = new MyTextView(context);
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        headerMyTextView.setLayoutParams(params);

        String label = "No Colum";
        if (pReportColumDescription.getHeaderCellDescription().getData() != null)
            label = pReportColumDescription.getHeaderCellDescription().getData().toString();
        headerMyTextView.setText(label);

        BaseCellDescription baseCellDescription = pReportColumDescription.getHeaderCellDescription();
        headerMyTextView.setGravity(baseCellDescription.getGravity());
        if (baseCellDescription.getTextSize() != null)
            headerMyTextView.setTextSize(baseCellDescription.getTextSize().intValue());
        if (baseCellDescription.getTextColor() != null)
            headerMyTextView.setTextColor(baseCellDescription.getTextColor().intValue());
        if (baseCellDescription.getBackgroundColor() != null)
            headerMyTextView.setBackgroundColor(baseCellDescription.getBackgroundColor());
        if (baseCellDescription.getTypeface() != null)
            headerMyTextView.setTypeface(baseCellDescription.getTypeface());

        if (baseCellDescription.getTEXT_Direction() != null)
            headerMyTextView.setTextDirection(baseCellDescription.getTEXT_Direction());
        if (baseCellDescription.getTEXT_ALIGNMENT() != null)
            headerMyTextView.setTextAlignment(baseCellDescription.getTEXT_ALIGNMENT());
        headerMyTextView.setPadding(dpTopixel(2), dpTopixel(2), dpTopixel(2), dpTopixel(2));

        return headerMyTextView;
    }

    /**
     * Builds a frozen-column body cell from the row cell description. A tap on it reports the
     * object together with the fixed column's description.
     */
    MyTextView FixedbodyMyTextView(final Object pObj, final ReportColumDescription pReportColumDescription) {
        MyTextView bodyMyTextView = new MyTextView(context);
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        bodyMyTextView.setLayoutParams(params);

        bodyMyTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                TextViewCellClick(pObj, pReportColumDescription);
            }
        });

        // When the description yields null for this object, the row's position in the object list
        // is shown instead. indexOf compares with equals, so equal duplicate objects show the
        // index of the first one.
        String label = pReportColumDescription.getRowCellDescription().getDataAsString(pObj);
        if (label == null)
            label = String.valueOf(getObjectTableForReport().getObjects().indexOf(pObj));
        bodyMyTextView.setText(label);

        BaseCellDescription baseCellDescription = pReportColumDescription.getRowCellDescription();
        bodyMyTextView.setGravity(baseCellDescription.getGravity());
        if (baseCellDescription.getTextSize() != null)
            bodyMyTextView.setTextSize(baseCellDescription.getTextSize().intValue());
        if (baseCellDescription.getTextColor() != null)
            bodyMyTextView.setTextColor(baseCellDescription.getTextColor().intValue());
        if (baseCellDescription.getBackgroundColor() != null)
            bodyMyTextView.setBackgroundColor(baseCellDescription.getBackgroundColor());
        if (baseCellDescription.getTypeface() != null)
            bodyMyTextView.setTypeface(baseCellDescription.getTypeface());

        if (baseCellDescription.getTEXT_Direction() != null)
            bodyMyTextView.setTextDirection(baseCellDescription.getTEXT_Direction());
        if (baseCellDescription.getTEXT_ALIGNMENT() != null)
            bodyMyTextView.setTextAlignment(baseCellDescription.getTEXT_ALIGNMENT());
        bodyMyTextView.setPadding(dpTopixel(2), dpTopixel(2), dpTopixel(2), dpTopixel(2));

        return bodyMyTextView;
    }

    /**
     * Builds a scrollable body cell in the same way as FixedbodyMyTextView, except that a null
     * value is shown as empty text instead of a row index.
     */
    MyTextView bodyMyTextView(final Object pObj, final ReportColumDescription pReportColumDescription) {

        MyTextView bodyMyTextView = new MyTextView(context);
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        bodyMyTextView.setLayoutParams(params);

        bodyMyTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                TextViewCellClick(pObj, pReportColumDescription);
            }
        });

        String label = pReportColumDescription.getRowCellDescription().getDataAsString(pObj);
        if (label == null)
            label = "";
        bodyMyTextView.setText(label);

        BaseCellDescription baseCellDescription = pReportColumDescription.getRowCellDescription();
        bodyMyTextView.setGravity(baseCellDescription.getGravity());
        if (baseCellDescription.getTextSize() != null)
            bodyMyTextView.setTextSize(baseCellDescription.getTextSize().intValue());
        if (baseCellDescription.getTextColor() != null)
            bodyMyTextView.setTextColor(baseCellDescription.getTextColor().intValue());
        if (baseCellDescription.getBackgroundColor() != null)
            bodyMyTextView.setBackgroundColor(baseCellDescription.getBackgroundColor());
        if (baseCellDescription.getTypeface() != null)
            bodyMyTextView.setTypeface(baseCellDescription.getTypeface());

        if (baseCellDescription.getTEXT_Direction() != null)
            bodyMyTextView.setTextDirection(baseCellDescription.getTEXT_Direction());
        if (baseCellDescription.getTEXT_ALIGNMENT() != null)
            bodyMyTextView.setTextAlignment(baseCellDescription.getTEXT_ALIGNMENT());
        bodyMyTextView.setPadding(dpTopixel(2), dpTopixel(2), dpTopixel(2), dpTopixel(2));

        return bodyMyTextView;
    }

    /**
     * Both listeners are null until fillDataInTable stores them. When both are null, a tap on a
     * cell does nothing.
     */
    ReportTableCellClick reportTableCellClick = null;
    ReportTableRowClick reportTableRowClick = null;


    /**
     * When a cell listener is set, it takes precedence and the row listener is not called. The row
     * listener only gets the object, without the column.
     */
    void TextViewCellClick(Object pObject, ReportColumDescription pReportColumDescription) {
        if (reportTableCellClick != null) {
            reportTableCellClick.onClick(pObject, pReportColumDescription);
        } else if (reportTableRowClick != null) {
            reportTableRowClick.onClick(pObject);
        }
    }

    /**
     * Takes the taller of the two header rows as the target height and stretches the other row to
     * it. For example, if A's row is 40 px and B's is 52 px, A's row is chosen with a target of
     * 52. When the heights are equal, B's row gets its own height.
     */
    void resizeHeaderHeight() {
        MyTableRow productNameHeaderMyTableRow = (MyTableRow) tableA.getChildAt(0);
        MyTableRow productInfoMyTableRow = (MyTableRow) tableB.getChildAt(0);

        int rowAHeight = viewHeight(productNameHeaderMyTableRow);
        int rowBHeight = viewHeight(productInfoMyTableRow);

        int finalHeight;

        MyTableRow MyTableRow;
        if (rowAHeight < rowBHeight) {
            MyTableRow = productNameHeaderMyTableRow;
        } else
            MyTableRow = productInfoMyTableRow;

        if (rowAHeight > rowBHeight) {
            finalHeight = rowAHeight;
        } else
            finalHeight = rowBHeight;

        matchLayoutHeight(MyTableRow, finalHeight);
    }

    /**
     * The array is one longer than the description count, which fits table A's single cell plus
     * one slot per B cell. Each width comes from measuring the view without constraints.
     */
    void getMyTableRowHeaderCellWidth() {
        headerCellsWidth = new int[getObjectTableForReport().getReportColumDescriptions().size() + 1];
        int tableAChildCount = ((MyTableRow) tableA.getChildAt(0)).getChildCount();
        int tableBChildCount = ((MyTableRow) tableB.getChildAt(0)).getChildCount();

        for (int x = 0; x < tableAChildCount + tableBChildCount; x++) {
            if (x == 0) {
                headerCellsWidth[x] = viewWidth(((MyTableRow) tableA.getChildAt(0)).getChildAt(x));
            } else {
                headerCellsWidth[x] = viewWidth(((MyTableRow) tableB.getChildAt(0)).getChildAt(x - 1));
            }
        }
    }

    /**
     * Applies the resizeHeaderHeight rule to each body row in C and its partner in D at the same
     * index. Rows that are already equal are left at their own height.
     */
    void resizeBodyMyTableRowHeight() {
        int tableC_ChildCount = tableC.getChildCount();
        for (int x = 0; x < tableC_ChildCount; x++) {
            MyTableRow productNameHeaderMyTableRow = (MyTableRow) tableC.getChildAt(x);
            MyTableRow productInfoMyTableRow = (MyTableRow) tableD.getChildAt(x);

            int rowAHeight = viewHeight(productNameHeaderMyTableRow);
            int rowBHeight = viewHeight(productInfoMyTableRow);

            int finalHeight;

            MyTableRow MyTableRow;
            if (rowAHeight < rowBHeight) {
                MyTableRow = productNameHeaderMyTableRow;
            } else
                MyTableRow = productInfoMyTableRow;

            if (rowAHeight > rowBHeight) {
                finalHeight = rowAHeight;
            } else
                finalHeight = rowBHeight;

            matchLayoutHeight(MyTableRow, finalHeight);
        }
    }


    /**
     * Sets the cell height to the target height minus the cell's top and bottom margins, so cell
     * plus margins fill the row. For example, a target of 52 px with a 1 dp bottom margin at
     * density 2 (2 px) gives 50. The params object is changed in place.
     */
    private void matchLayoutHeight(MyTableRow MyTableRow, int height) {
        int MyTableRowChildCount = MyTableRow.getChildCount();

        // the row has a single cell
        if (MyTableRow.getChildCount() == 1) {
            View view = MyTableRow.getChildAt(0);
            TableRow.LayoutParams params = (TableRow.LayoutParams) view.getLayoutParams();
            params.height = height - (params.bottomMargin + params.topMargin);
            return;
        }

        // For rows with several cells, only the first cell that is not the tallest is changed, and
        // the method then returns. Cells after it keep their height.
        for (int x = 0; x < MyTableRowChildCount; x++) {
            View view = MyTableRow.getChildAt(x);

            TableRow.LayoutParams params = (TableRow.LayoutParams) view.getLayoutParams();

            if (!isTheHeighestLayout(MyTableRow, x)) {
                // if current view Height isn't the heighest
                params.height = height - (params.bottomMargin + params.topMargin);
                return;
            }
        }
    }

    /**
     * Measures every cell on each call. A later cell only replaces the current tallest when it is
     * strictly taller, so ties go to the lowest index. If every cell measures 0, the result is -1,
     * which matches no position.
     */
    private boolean isTheHeighestLayout(MyTableRow MyTableRow, int layoutPosition) {
        int MyTableRowChildCount = MyTableRow.getChildCount();

        int heighestViewPosition = -1;
        int viewHeight = 0;

        for (int x = 0; x < MyTableRowChildCount; x++) {
            View view = MyTableRow.getChildAt(x);
            int height = viewHeight(view);

            if (viewHeight < height) {
                heighestViewPosition = x;
                viewHeight = height;
            }
        }

        // this mean that the current view is the heighest view
        return heighestViewPosition == layoutPosition;
    }


    /**
     * A vertical scroll view that copies its vertical offset to its partner. The tag decides
     * whether this instance is C or D.
     */
    class MyScrollView extends ScrollView {

        public MyScrollView(Context context) {
            super(context);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            // keep scroll views C and D vertically in sync
            if (((String) getTag()).equalsIgnoreCase("scroll view c")) {
                // View.scrollTo only fires onScrollChanged when the position actually changes. The
                // partner's echo back therefore ends without looping.
                scrollViewD.scrollTo(0, t);
            } else {
                scrollViewC.scrollTo(0, t);
            }
        }
    }

    /**
     * The horizontal counterpart of MyScrollView. It pairs B and D through their tags and copies
     * only the horizontal offset.
     */
    class MyHorizontalScrollView extends HorizontalScrollView {

        public MyHorizontalScrollView(Context context) {
            super(context);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            // keep horizontal scroll views B and D in sync
            if (((String) getTag()).equalsIgnoreCase("horizontal scroll view b")) {
                horizontalScrollViewD.scrollTo(l, 0);
            } else {
                horizontalScrollViewB.scrollTo(l, 0);
            }
        }
    }

    /**
     * measure(0, 0) passes an UNSPECIFIED spec with size 0, so the view reports its natural size
     * with no parent limit. The same is true in viewWidth.
     */
    private int viewHeight(View view) {
        view.measure(0, 0);
        return view.getMeasuredHeight();
    }

    private int viewWidth(View view) {
        view.measure(0, 0);
        return view.getMeasuredWidth();
    }

    /**
     * Converts dp to px by multiplying by the display density and rounding half up. For example, 1
     * dp at density 1.5 gives 1.5 + 0.5 = 2.0, which is 2 px, and 56 dp gives 84.5, which
     * truncates to 84 px.
     */
    private int dpTopixel(int sizeInDp) {
        float scale = getResources().getDisplayMetrics().density;
        int dpAsPixels = (int) (sizeInDp * scale + 0.5f);
        return dpAsPixels;
    }


    /**
     * Shows the header dialog with the section-header descriptions. This needs the data to be
     * filled already and the view's context to be an Activity, because of the cast below.
     */
    public void ShowDialogForHeader() {
        AlertDialogHeaderReport alertDialogHeaderReport = new AlertDialogHeaderReport();
        alertDialogHeaderReport.setReportColumDescriptions(getObjectTableForReport().getReportColumDescriptionsForSectionHeader());
        FragmentManager manger = ((Activity) getContext()).getFragmentManager();
        alertDialogHeaderReport.show(manger, "Mydialog");
    }

     /**
      * The number of dp given to one unit of a column's width weight. It is a field initializer,
      * so it is set before the constructor body runs.
      */
     int UnitWidth = 56;
}
