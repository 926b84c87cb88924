/*
 * Binds a list of BillItem rows to quantity-editing cards in a RecyclerView, loading each row's
 * Mat from the ObjectBox store the first time it is bound without one. Each card shows the Mat's
 * name, the unit price for the bill's type, its picture, the quantity and the line total. The plus
 * and minus buttons and a numeric dialog write the new quantity to the BillItem first and then to
 * the text field, whose watcher recomputes the total and colors from the model. Tapping the
 * dropdown button or long-pressing the card records that row's position in adapter fields, and the
 * popup menu's edit action reads it to mark the bill and open another fragment through
 * MainActivity.
 */
package com.elrorix.Mizan_Android_Acc.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillItem;
import com.elrorix.Mizan_Android_Acc.Model.Mat;
import com.elrorix.Mizan_Android_Acc.Model.Mat_;
import com.elrorix.Mizan_Android_Acc.MyApplication;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.NumberString;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.ArrayList;
import java.util.List;

public class BillItemFromMatListAdapter extends RecyclerView.Adapter<BillItemFromMatListAdapter.itemViewHolder> {

    /**
     * The constructor keeps the caller's list itself, so quantity edits land on the same BillItem
     * objects the caller holds.
     */
    List<BillItem> listitem;
    Activity activit;
    public List<BillItem> getListitem() {
        return listitem;
    }

    /**
     * Swaps the list reference without any notify call, unlike updateList, so rows already on
     * screen keep their old content until something else redraws them.
     */
    public void setListitem(List<BillItem> listitem) {
        this.listitem = listitem;
    }
    /**
     * Position and holder of the row whose dropdown was last tapped or whose card was last
     * long-pressed; they start as 0 and null, and the edit menu action reads index.
     */
    int index;
    itemViewHolder indexbig;

    RecyclerView recyclerView;
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Set from the first inflated row in onCreateViewHolder and reused for colors, dialogs and the
     * keyboard service; RecyclerView creates a holder before binding it, so this is set before
     * onBindViewHolder runs.
     */
    private Context context;
    Bill mBill;
    /**
     * ObjectBox box used to fill in a row's Mat when the BillItem carries only its Mat_ID.
     */
    Box<Mat> MatBox;

    /**
     * The Mat box comes from the BoxStore on the application object, so the activity's application
     * must be a MyApplication; the bill's type picks which unit price every row shows.
     */
    public BillItemFromMatListAdapter(List<BillItem> listitem, Activity activit, final ChangeParent changeParent,Bill pBill) {
        this.activit = activit;
        this.listitem = listitem;

        BoxStore boxStore = ((MyApplication) activit.getApplication()).getBoxStore();
        MatBox = boxStore.boxFor(Mat.class);
        mBill = pBill;
    }


    @Override
    public itemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item, viewGroup, false);
        context = v.getContext();
        itemViewHolder pvh = new itemViewHolder(v);
        return pvh;
    }

    @Override
    public void onBindViewHolder(final itemViewHolder personViewHolder, final int position) {
        // The Mat found by Mat_.ID is stored on the BillItem, so later binds of the same item skip
        // the query; findUnique gives null when nothing matches.
        if (listitem.get(position).getMat() == null) {
            listitem.get(position).setMat(MatBox.query().equal(Mat_.ID, listitem.get(position).getMat_ID()).build().findUnique());
        }
        // When no Mat was found, this bind leaves the name, price and photo views as they were.
        if (listitem.get(position).getMat() != null) {
            personViewHolder.itemname.setText(localization.SwitchStrings(listitem.get(position).getMat().getNameA(),listitem.get(position).getMat().getNameE()));
            personViewHolder.priceItem.setText(NumberString.ToString(listitem.get(position).getUnitPrice(mBill.getBillType())));
            if(listitem.get(position).getMat().getImage()!=null){
                byte[] imab=listitem.get(position).getMat().getImage();
                Bitmap ima= BitmapFactory.decodeByteArray(imab,0,imab.length);
                personViewHolder.flagphoto.setImageBitmap(ima);

            } else {
                // Clears the picture so a recycled holder does not keep the previous row's image.
                personViewHolder.flagphoto.setImageDrawable(null);
            }
        }
        // Detaching the earlier watcher before setText stops it from reacting to this row's text
        // with another position's data.
        if (personViewHolder.qtyWatcher != null) {
            personViewHolder.quntity.removeTextChangedListener(personViewHolder.qtyWatcher);
        }
        personViewHolder.quntity.setText(NumberString.ToString(listitem.get(position).getQty()));
        // A positive quantity highlights the quantity field; a zero quantity gets its grey styling.
        if (listitem.get(position).getQty()>0) {
            personViewHolder.quntity.setTextColor(context.getResources().getColor(R.color.white));
            personViewHolder.quntity.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
        } else {
            personViewHolder.quntity.setTextColor(context.getResources().getColor(R.color.GREY300));
            personViewHolder.quntity.setBackgroundColor(context.getResources().getColor(R.color.LightGrey));
        }
        // The initial total multiplies the unit price by the quantity just written to the field; a
        // price of 4 and a quantity of 2.5 show 10.
        personViewHolder.priceTotalItem.setText(NumberString.ToString(listitem.get(position).getUnitPrice(mBill.getBillType()) * NumberString.ToDouble(personViewHolder.quntity.getText().toString())));

        // Returning false leaves the touch unconsumed, so the dropdown's click listener still
        // fires.
        personViewHolder.dropdown.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        personViewHolder.operateadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view != null) {
                    if (view instanceof ImageView) {
                        // The model is updated before the text, so the watcher triggered by
                        // setText sees the new quantity; a field showing 2 sets the quantity to 3
                        // and shows 3.
                        listitem.get(position).setQty(NumberString.ToDouble(personViewHolder.quntity.getText().toString()) + 1);
                        personViewHolder.quntity.setText(NumberString.ToString(NumberString.ToDouble(personViewHolder.quntity.getText().toString()) + 1));

                    }
                }
            }
        });
        personViewHolder.operateminus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (view != null) {
                    if (view instanceof ImageView) {
                        // Only a quantity of at least 1 is decremented, so 1 becomes 0 while 0 or
                        // 0.5 stays unchanged and the value never goes below zero here.
                        if (listitem.get(position).getQty() >= 1) {
                            listitem.get(position).setQty(NumberString.ToDouble(personViewHolder.quntity.getText().toString()) - 1);
                            personViewHolder.quntity.setText(NumberString.ToString(NumberString.ToDouble(personViewHolder.quntity.getText().toString()) - 1));

                        }
                    }
                }
            }
        });
        // The watcher from an earlier bind is removed above, so a recycled holder keeps only the
        // watcher for its current position.
        personViewHolder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // The colors and total follow the model's quantity, not the typed text; for a
                    // negative quantity neither branch runs and the previous total and colors
                    // remain.
                    if (context != null && listitem.get(position).getQty() > 0) {
                        // The line total is the row's unit price times the typed quantity;
                        // for example 12.5 × 3 shows 37.5.
                        personViewHolder.priceTotalItem.setText(NumberString.ToString(listitem.get(position).getUnitPrice(mBill.getBillType()) * NumberString.ToDouble(personViewHolder.quntity.getText().toString())));

                        personViewHolder.quntity.setTextColor(context.getResources().getColor(R.color.white));
                        personViewHolder.quntity.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
                    } else if (listitem.get(position).getQty() == 0) {
                        personViewHolder.priceTotalItem.setText(NumberString.ToString(0.0));

                        personViewHolder.quntity.setTextColor(context.getResources().getColor(R.color.GREY300));
                        personViewHolder.quntity.setBackgroundColor(context.getResources().getColor(R.color.LightGrey));
                    }
                }catch (Exception e){}
            }

        };
        personViewHolder.quntity.addTextChangedListener(personViewHolder.qtyWatcher);

        personViewHolder.quntity.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Select-all on focus makes typing replace the shown quantity; the input type
                // allows decimals but sets no signed flag.
                final EditText textEdit = new EditText(context);
                textEdit.setSelectAllOnFocus(true);
                textEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                textEdit.setText(personViewHolder.quntity.getText());
                AlertDialog.Builder alert = new AlertDialog.Builder(context);
                alert.setView(textEdit);
                alert.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String value = textEdit.getText().toString();
                        try {
                            // As with the buttons, the model is written before the text so the
                            // watcher recomputes the total from the new quantity.
                            listitem.get(position).setQty(NumberString.ToDouble(value));
                            personViewHolder.quntity.setText(NumberString.ToString(NumberString.ToDouble(value)));
                        } catch (Exception e) {
                            // input is not a number; keep the previous quantity
                        }
                    }
                });
                alert.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                AlertDialog dialog = alert.create();
                // The soft keyboard is requested only once the dialog is showing, when its
                // EditText can take input.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(textEdit, InputMethodManager.SHOW_IMPLICIT);
                    }
                });
                dialog.show();


            }
        });
        personViewHolder.dropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A brief fade-in, 50 ms long after a 20 ms delay, gives visual feedback for the
                // tap.
                Animation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(50);
                anim.setStartOffset(20);
                personViewHolder.dropdown.startAnimation(anim);
                // The tapped row becomes the target of the edit menu action.
                index = position;
                indexbig = personViewHolder;
            }
        });
        personViewHolder.cv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                index = position;
                indexbig = personViewHolder;
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    /**
     * Shows the popup menu for an item
     */
    private void showPopupMenu(View view, itemViewHolder person) {
        // inflate menu
        PopupMenu popup = new PopupMenu(context, view);
        MenuInflater inflater = popup.getMenuInflater();
        Menu men = popup.getMenu();
        inflater.inflate(R.menu.menu_choice_for_item_in_show_addbillitemfrommatlist, men);
        // Menu clicks go to a listener bound to this holder, though the edit action works from the
        // index field.
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener(person));
        popup.show();
    }

    @Override
    public int getItemCount() {
        return listitem.size();
    }

    /**
     * Copies the given items into a fresh ArrayList, so later adds or removes on the caller's list
     * do not change the rows, while the BillItem objects stay shared; every row is then redrawn.
     */
    public void updateList(List<BillItem> pPosItemHelper) {
        listitem = new ArrayList<>();
        listitem.addAll(pPosItemHelper);
        notifyDataSetChanged();

    }

    /**
     * Looks up each row's child views once so binding does not repeat findViewById calls.
     */
    public static class itemViewHolder extends RecyclerView.ViewHolder {

        CardView cv;
        TextView itemname;
        ImageView flagphoto;
        ImageButton operateadd;

        ImageButton operateminus;
        EditText quntity;
        TextView priceItem;
        TextView priceTotalItem;
        ImageButton dropdown;
        /**
         * Kept on the holder so the next bind can detach it before reusing the quantity field.
         */
        TextWatcher qtyWatcher;

        itemViewHolder(View itemView) {
            super(itemView);

            cv = (CardView) itemView.findViewById(R.id.cardviewOrderDetail);
            itemname = (TextView) itemView.findViewById(R.id.itemname);
            flagphoto = (ImageView) itemView.findViewById(R.id.flag_photo);
            operateadd = (ImageButton) itemView.findViewById(R.id.operateadd);
            operateminus = (ImageButton) itemView.findViewById(R.id.operateminus);
            quntity = (EditText) itemView.findViewById(R.id.quntity);
            priceItem = (TextView) itemView.findViewById(R.id.priceItem);
            priceTotalItem = (TextView) itemView.findViewById(R.id.priceTotalItem);
            dropdown = (ImageButton) itemView.findViewById(R.id.dropdownab);
        }
    }

    /**
     * Click listener for popup menu items
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        /**
         * Holder chosen when the popup was created; the edit action below does not read it.
         */
        itemViewHolder ViewHolderSelect;

        public MyMenuItemClickListener( itemViewHolder personviewHolder) {
            ViewHolderSelect = personviewHolder;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {

                case R.id.action_edit:
                    // Marks the bill with the position last recorded by a dropdown tap or long
                    // press (0 if none happened), then asks MainActivity to open a fragment with
                    // the bill, so the activity must be a MainActivity.
                    mBill.setChecked(index);
                    ((MainActivity) activit).openFragment("BillItemFromAddBillItems", "content1",
                    mBill);
                    return true;

                // Any other menu id falls through to return false, reporting the click as not
                // handled.
                default:
            }
            return false;
        }
    }

    /**
     * Callback type accepted by the constructor, with one method taking a boolean flag.
     */
    public interface ChangeParent {
        void changeForDialog(boolean show);
    }
}
