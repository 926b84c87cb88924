/*
 * Inflates a layout whose print button sends the image at DirectPrint.vPath to the printer held by
 * BixolonActivity, using fixed settings. Only the button is wired; the other view fields are never
 * bound in this class.
 */
package com.elrorix.Mizan_Android_Acc.BixolonPrinter;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.DirectPrint;

public class ImageFragment extends Fragment {

	public static ImageFragment newInstance() {
		ImageFragment fragment = new ImageFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	public ImageFragment() {
	}

	private EditText editTextWidth;
	private RadioGroup radioGroupPrintingType;
	private LinearLayout layoutStartPage;
	private EditText editTextStartPage;
	private LinearLayout layoutEndPage;
	private EditText editTextEndPage;
	private TextView textViewFilePath;
	private SeekBar seekBarBrightness;
	private TextView textViewBrightness;
	private TextView deviceMessagesTextView;
	private String PATH = Environment.getExternalStorageDirectory()
			.getAbsolutePath();
	private int REQUEST_CODE_ACTION_PICK = 1;

	private int spinnerAlignment = 0;
	private int spinnerDither = 0;
	private int spinnerCompress = 0;

	private String[] fileItems = null;
	Button print;
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}

	String path;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_image, container,
				false);

		print = rootView.findViewById(R.id.buttonPrint);
		// Width 576, alignment 1 and brightness 5 are hard-coded, and both extra tuning values are
		// passed as 0. No layout inputs are read.
		print.setOnClickListener(view13 -> {
			// The width to which the input image must be scaled
			int width = 576;

			// The alignment of the image to print
			int alignment = 1;

			// The level the brightness for the input image
			int brightness = 5;

			int tresh = 0;
			int gamma = 0;


			String path = DirectPrint.vPath;
			String p = path;
			// Requires vPath to be non-null. String.replace swaps every "pdf" occurrence, not just
			// the extension, so "/pdf/a.pdf" becomes "/jpg/a.jpg", and the file printed is that
			// derived path.
			if (path.endsWith("pdf")) {
				 p = path.replace("pdf", "jpg");
			}
Log.d("paaath",path);
			// The printer exists only after BixolonActivity.onCreate has run; before that,
			// getPrinterInstance returns null.
			BixolonActivity.getPrinterInstance().printImage(p, width,
					alignment, brightness, tresh, gamma);
		});
		return rootView;
	}

}
