/*
 * Binds a list of Entry records to RecyclerView rows, mixing entry cards with group-divider rows
 * chosen by each entry's header group. A parallel boolean array, selects, marks which rows are
 * picked while fetch mode is on. Every removal from the list also goes through removeSelectAt, so
 * the two stay the same length and aligned by index. Outside fetch mode, a tap opens the entry
 * through MainActivity, and a long press shows a popup menu that depends on draft stage. Its items
 * delete on the server, discard a draft, roll back to the original or forget locally.
 * onAttachedToRecyclerView must run before these actions or setFetchMode, since they notify
 * through the stored recyclerView.
 */
package com.elrorix.Mizan_Android_Acc.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elrorix.Mizan_Android_Acc.Controller.DraftController;
import com.elrorix.Mizan_Android_Acc.Controller.EntryController;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Entry;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.NumberString;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EntryHeaderAdapter extends RecyclerView.Adapter<EntryHeaderAdapter.BaseViewHolder>{


    /**
     * When true, taps toggle row selection and the icon shows selection instead of draft stage;
     * when false, taps open the entry.
     */
    private boolean FetchMode = false;
    //region private and public variable
    Activity activity;
    List<Entry> entryHeaderList;
    /**
     * One flag per list position, kept the same length as entryHeaderList by the constructor,
     * removeSelectAt and setEntryHeaderList.
     */
    private boolean[] selects;

    EntryHeaderViewHolder indexbig;

    /**
     * Dismissed in both delete callbacks, but only if it is non-null and showing.
     */
    ProgressDialog progress;
    int index;
    View view;


    /**
     * Held so the menu actions and setFetchMode can notify row changes; it is set only in
     * onAttachedToRecyclerView.
     */
    RecyclerView recyclerView;


    //endregion

    //region constructor




    public EntryHeaderAdapter(Activity pActivity, List<Entry> pEntryHeader) {


        this.activity = pActivity;
        this.entryHeaderList = pEntryHeader;


        // Java fills a new boolean array with false, so every row starts unselected.
        this.selects = new boolean[pEntryHeader.size()];

        for (int i = 0; i < selects.length; i++) {
            selects[i] = false;
        }


    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    //endregion

    //region create viewholder
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {


        // getItemViewType returns the entry's header group, so 0 means an ordinary entry card and
        // any other value a divider row.
        if (viewType == 0) // entry header
        {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_entry_header, parent, false);

             return new EntryHeaderViewHolder(view);

        } else // group name
        {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_divide_group, parent, false);

            return new GroupNameViewHolder(view);
        }
    }
    //endregion

    //region bind view holder
    @Override
    public void onBindViewHolder(final BaseViewHolder baseViewHolder, final int position) {

        // Both row kinds read the same list element; a divider row is itself an Entry whose header
        // group is non-zero.
        final Entry vEntry = entryHeaderList.get(position);

        if (baseViewHolder instanceof EntryHeaderViewHolder) {

            final EntryHeaderViewHolder entryHeaderViewHolder = (EntryHeaderViewHolder) baseViewHolder;

            // Recycled holders keep old text, so fields are cleared first and a null value leaves
            // its field empty.
            entryHeaderViewHolder.textViewCode.setText("");
            entryHeaderViewHolder.textViewCur.setText("");
            entryHeaderViewHolder.textViewDebit.setText("");
            entryHeaderViewHolder.textViewCredit.setText("");
            entryHeaderViewHolder.textViewRemarks.setText("");
            if (vEntry.getCode() != null) {
                entryHeaderViewHolder.textViewCode.setText(vEntry.getCode().toString());
            }
            if (vEntry.getEDate() != null) {
                String myFormat = "dd/MM/yyyy";
                // A fixed US locale keeps the digits Western and the pattern day/month/year
                // whatever the device locale is.
                SimpleDateFormat sdf =  new SimpleDateFormat(myFormat,Locale.US);
                entryHeaderViewHolder.textViewDate.setText(sdf.format(vEntry.getEDate().getTime()));

            }
            if (vEntry.getCur() != null) {
                // Shows the currency code and the rate joined by a colon, with the rate rendered
                // by NumberString.
                String vCurName = vEntry.getCur().getCode() + ":" + NumberString.ToString(vEntry.getCurRate());
                entryHeaderViewHolder.textViewCur.setText(vCurName);
            }
            if (vEntry.getDebit() != null) {
                entryHeaderViewHolder.textViewDebit.setText(NumberString.ToString(vEntry.getDebit()));
            }
            if (vEntry.getCredit() != null) {
                entryHeaderViewHolder.textViewCredit.setText(NumberString.ToString(vEntry.getCredit()));
            }
            if (vEntry.getRemarks() != null) {
                entryHeaderViewHolder.textViewRemarks.setText(vEntry.getRemarks());
            }

            // Reset to white because a recycled card may still be tinted from a selected row.
            entryHeaderViewHolder.cv.setCardBackgroundColor(activity.getResources().getColor(R.color.white));

            if (FetchMode == false) {
                // The icon reflects draft stage: hidden for an automatic draft, a draft icon for a
                // manual one, a check mark for a saved entry, and an error icon for an automatic
                // draft whose save failed.
                switch (vEntry.getDraftStages()) {
                    case AutoDraft:
                        entryHeaderViewHolder.CardSelected.setVisibility(View.INVISIBLE);
                        break;
                    case ManualDraft:
                        entryHeaderViewHolder.CardSelected.setVisibility(View.VISIBLE);
                        entryHeaderViewHolder.CardSelected.setImageResource(R.drawable.ic_drafts_black_24dp);
                        break;
                    case NotDraft:
                        entryHeaderViewHolder.CardSelected.setVisibility(View.VISIBLE);
                        entryHeaderViewHolder.CardSelected.setImageResource(R.drawable.ic_true_circle__32dp);
                        break;
                    case AutoDraftWithError:
                        entryHeaderViewHolder.CardSelected.setVisibility(View.VISIBLE);
                        entryHeaderViewHolder.CardSelected.setImageResource(R.drawable.ic_error__32dp);

                        // Tapping the error icon shows the entry's stored save error as a long
                        // toast.
                        entryHeaderViewHolder.CardSelected.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Toast.makeText(activity.getApplicationContext(), vEntry.getErrorSave(), Toast.LENGTH_LONG).show();
                            }
                        });

                        break;

                }
            } else {

                // In fetch mode the icon marks selection instead, and selected cards are tinted
                // blue.
                if (selects[position] == true) {
                    entryHeaderViewHolder.CardSelected.setVisibility(View.VISIBLE);
                    entryHeaderViewHolder.cv.setCardBackgroundColor(activity.getResources().getColor(R.color.Blue50));
                } else {
                    entryHeaderViewHolder.CardSelected.setVisibility(View.INVISIBLE);
                }

            }

            entryHeaderViewHolder.cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time,
                    // because rows may have moved since; NO_POSITION means the holder is being
                    // removed, so the click is dropped.
                    int vPosition = entryHeaderViewHolder.getAdapterPosition();
                    if (vPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (FetchMode == true) {
                        AnimationSet animation = new AnimationSet(false);
                        // Toggles the flag and fades the mark out or in over 200 ms after a 150 ms
                        // delay, while the visibility and colour change at once.
                        if (selects[vPosition] == true) {
                            selects[vPosition] = false;
                            Animation animation_modify = new AlphaAnimation(1.0f, 0.0f);
                            animation_modify.setInterpolator(new AccelerateInterpolator());
                            animation_modify.setStartOffset(150);
                            animation_modify.setDuration(200);
                            animation.addAnimation(animation_modify);
                            entryHeaderViewHolder.CardSelected.setVisibility(View.INVISIBLE);
                            entryHeaderViewHolder.cv.setCardBackgroundColor(activity.getResources().getColor(R.color.white));
                        } else {
                            selects[vPosition] = true;

                            Animation animation_modify = new AlphaAnimation(0.0f, 1.0f);
                            animation_modify.setInterpolator(new DecelerateInterpolator());
                            animation_modify.setStartOffset(150);
                            animation_modify.setDuration(200);
                            animation.addAnimation(animation_modify);
                            entryHeaderViewHolder.CardSelected.setVisibility(View.VISIBLE);
                            entryHeaderViewHolder.cv.setCardBackgroundColor(activity.getResources().getColor(R.color.Blue50));
                        }
                        entryHeaderViewHolder.CardSelected.setAnimation(animation);
                    }
                    else
                    {

                        // The entry is reloaded through EntryController by ID, so the opened
                        // fragment gets the controller's copy and not the list object.
                        Entry vEntry = EntryController.find(activity, entryHeaderList.get(vPosition).getID());
                        MainActivity mainActivity = (MainActivity) activity;
                        mainActivity.openFragment("Entry", "content1", vEntry);
                    }

                }
            });

            entryHeaderViewHolder.cv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    showPopupMenu(v, entryHeaderViewHolder);

                    // Returning true consumes the long press, so the regular click does not
                    // also fire.
                    return true;
                }
            });

        } else {

            final GroupNameViewHolder groupNameViewHolder = (GroupNameViewHolder) baseViewHolder;

            // Groups 1, 2 and 3 map to the new, updated and saved labels; any other value leaves
            // whatever text the holder already had.
            int vGroup = vEntry.getHeaderGroup();
            switch (vGroup) {
                case 1:
                    groupNameViewHolder.GroupName.setText(activity.getString(R.string.Group_New));
                    break;

                case 2:
                    groupNameViewHolder.GroupName.setText(activity.getString(R.string.Group_Update));
                    break;

                case 3:
                    groupNameViewHolder.GroupName.setText(activity.getString(R.string.Group_Saved));
                    break;
            }

        }
    }
    //endregion

    //region return viewtype
    @Override
    public int getItemViewType(int position) {


        // Also serves as the view type: 0 for entry rows, the group number for dividers.
        return entryHeaderList.get(position).getHeaderGroup();


    }
    //endregion

    //region PopUp and chioce from context
    /**
     * Showing popup menu on long press of a card
     */
    private void showPopupMenu(View view, EntryHeaderViewHolder entryHeaderViewHolder) {
        // inflate menu


        PopupMenu popup = new PopupMenu(activity, view);
        // The popup's own inflater and menu are used, so the inflated items land directly in what
        // show() displays.
        MenuInflater inflater = popup.getMenuInflater();
        Menu men = popup.getMenu();
        // Uses the holder's current position, so the menu matches the entry shown on the card now.
        int postion = entryHeaderViewHolder.getAdapterPosition();
        Entry vEntry = entryHeaderList.get(postion);

        // Saved entries get one menu. Drafts flagged as new entries get the menu without
        // original-related items, and other drafts get the one that includes them.
        if (vEntry.getDraftStages().equals(DraftStages.NotDraft)) {
            inflater.inflate(R.menu.menu_choice_for_entry_or_bill_in_list__not_draft, men);
        } else {
            if (vEntry.isNewEntry()) {
                inflater.inflate(R.menu.menu_choice_for_entry_or_bill_in_list__draft_without_original, men);
            } else {
                inflater.inflate(R.menu.menu_choice_for_entry_or_bill_in_list__draft_with_original, men);
            }
        }

        // register menu item click event
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener(entryHeaderViewHolder));
        popup.show();

    }

    /**
     * Click listener for popup menu items
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        /**
         * The holder is kept rather than a position, so each action resolves the position only
         * when the item is picked.
         */
        EntryHeaderViewHolder ViewHolderSelect;

        public MyMenuItemClickListener(EntryHeaderViewHolder entryHeaderViewHolder) {
            this.ViewHolderSelect = entryHeaderViewHolder;
        }


        /**
         * Returns true for the four handled actions and false for any other item.
         */
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {

            switch (menuItem.getItemId()) {

                case R.id.action_Delete:

                    int postion = ViewHolderSelect.getAdapterPosition();
                    // The entry object is captured so the success handler can find it again with
                    // indexOf, even if positions change during the request.
                    final Entry vDeleted = entryHeaderList.get(postion);

                    // The row is removed only after the server reports success; on error it stays
                    // in the list.
                    EntryController.DeleteFromServerAndResponse(activity,
                            entryHeaderList.get(postion).getID(),
                            entryHeaderList.get(postion).getTimeStamp(),
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    MyResponse.onSuccessResponse(activity);

                                    if (progress != null) {
                                        if (progress.isShowing()) {
                                            progress.dismiss();
                                        }
                                    }

                                    // The local copy is removed only after the server confirms the
                                    // delete.
                                    EntryController.DeleteLocaly(activity,
                                            vDeleted.getID());

                                    // The entry is looked up again when the response arrives, so
                                    // shifts in the list before then do not remove another entry.
                                    int vIndex = entryHeaderList.indexOf(vDeleted);
                                    // A negative index means the entry already left the list, so
                                    // nothing is removed or notified.
                                    if (vIndex >= 0) {
                                        entryHeaderList.remove(vIndex);
                                        removeSelectAt(vIndex);
                                        recyclerView.getAdapter().notifyItemRemoved(vIndex);
                                    }

                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {

                                    MyResponse.onErrorResponse(activity, error);

                                    if (progress != null) {
                                        if (progress.isShowing()) {
                                            progress.dismiss();
                                        }
                                    }

                                    ExceptionHandler.HandlerGeneral(activity, error);

                                }
                            });

                    return true;

                case R.id.action_Discard:

                    int postion_discard = ViewHolderSelect.getAdapterPosition();

                    DraftController.RemoveDraftEntry(activity, entryHeaderList.get(postion_discard).getID());

                    // Unlike delete, discarding is local and immediate. The list, flags and view
                    // are updated in that order, so the notification sees the new size.
                    entryHeaderList.remove(postion_discard);
                    removeSelectAt(postion_discard);
                    recyclerView.getAdapter().notifyItemRemoved(postion_discard);

                    return true;

                case R.id.action_DiscardAndRollBackToOriginal:

                    int postion_and_OriginalRoll = ViewHolderSelect.getAdapterPosition();

                    // Rollback needs the stored original; if none is found the item does nothing
                    // but still consumes the click.
                    Entry vEntry_Original = EntryController.findOrginal(activity, entryHeaderList.get(postion_and_OriginalRoll).getID());

                    if (vEntry_Original != null) {

                        DraftController.RemoveDraftEntry(activity, entryHeaderList.get(postion_and_OriginalRoll).getID());

                        // The row is replaced in place, so its selection flag stays with that
                        // position and only a change notification is needed.
                        entryHeaderList.set(postion_and_OriginalRoll, vEntry_Original);

                        recyclerView.getAdapter().notifyItemChanged(postion_and_OriginalRoll);

                    }

                    return true;

                case R.id.action_Forget:

                    int postion_forget = ViewHolderSelect.getAdapterPosition();

                    // Forget removes only the local copy, with no server call.
                    EntryController.DeleteLocaly(activity, entryHeaderList.get(postion_forget).getID());

                    // selects is shrunk alongside entryHeaderList so both keep the same length.
                    entryHeaderList.remove(postion_forget);
                    removeSelectAt(postion_forget);
                    recyclerView.getAdapter().notifyItemRemoved(postion_forget);

                    return true;

                default:
            }
            return false;
        }
    }


    //endregion

    //region count item in list

    @Override
    public int getItemCount() {
        // Divider rows count as items too.
        return entryHeaderList.size();
    }
    //endregion

    //region viewholder class

    public static class BaseViewHolder extends RecyclerView.ViewHolder {


        BaseViewHolder(View itemView) {
            super(itemView);

        }
    }

    public static class EntryHeaderViewHolder extends BaseViewHolder {

        CardView cv;

        TextView textViewCode;
        TextView textViewDate;
        TextView textViewCur;
        TextView textViewCurRate;
        TextView textViewDebit;
        TextView textViewCredit;
        TextView textViewRemarks;

        ImageButton CardSelected;

        EntryHeaderViewHolder(View itemView) {
            super(itemView);

            cv = (CardView) itemView.findViewById(R.id.cardviewEntryHeader);

            textViewCode = (TextView) itemView.findViewById(R.id.CodeValue);
            textViewDate = (TextView) itemView.findViewById(R.id.DateValue);
            textViewCur = (TextView) itemView.findViewById(R.id.CurValue);
            textViewCurRate = (TextView) itemView.findViewById(R.id.CurRateValue);
            textViewDebit = (TextView) itemView.findViewById(R.id.DebitValue);
            textViewCredit = (TextView) itemView.findViewById(R.id.CreditValue);
            textViewRemarks = (TextView) itemView.findViewById(R.id.DescrValue);
            CardSelected = (ImageButton) itemView.findViewById(R.id.CardSelected);

        }
    }

    public static class GroupNameViewHolder extends BaseViewHolder {

        TextView GroupName;

        GroupNameViewHolder(View itemView) {
            super(itemView);

            GroupName = (TextView) itemView.findViewById(R.id.GroupName);

        }
    }
    //endregion

    public List<Entry> getEntryHeaderList() {

        return entryHeaderList;
    }

    /**
     * Must run after the element is removed from entryHeaderList, because the new length comes
     * from the list. Each new index i reads old index i before pIndex and i+1 from it on. For
     * example, old flags [T,F,T,F] with index 1 removed become [T,T,F].
     */
    private void removeSelectAt(int pIndex) {
        boolean[] vSelected = new boolean[entryHeaderList.size()];
        for (int i = 0; i < vSelected.length; i++) {
            int vOld = i < pIndex ? i : i + 1;
            vSelected[i] = vOld < selects.length && selects[vOld];
        }
        selects = vSelected;
    }


    //region set list and make selected
    public void setEntryHeaderList(List<Entry> pEntryHeaderList) {

        // The list is stored by reference, so later changes the caller makes to it show up here.
        entryHeaderList = pEntryHeaderList;

        // Flags for positions in both the old and new lists are kept by index, and extra positions
        // start unselected. For example, old [T,F,T] with a five-item list gives [T,F,T,F,F], and
        // with a two-item list gives [T,F]. Flags follow position, not entry.
        boolean[] vSelected = new boolean[pEntryHeaderList.size()];

        for (int i = 0; i < selects.length && i < vSelected.length; i++) {
            vSelected[i] = selects[i];
        }
        for (int i = selects.length; i < vSelected.length; i++) {
            vSelected[i] = false;
        }
        selects = vSelected;
    }
    //endregion

    //region FetchMode
    public boolean isFetchMode() {
        return FetchMode;
    }

    /**
     * Passing true toggles fetch mode and passing false forces it off; for example, two calls with
     * true turn it on and then off.
     */
    public void setFetchMode(boolean pSelected) {

        if (pSelected == true) {
            this.FetchMode = !this.FetchMode;
        } else {
            FetchMode = false;
        }

        // Leaving fetch mode clears every selection and redraws only the rows that were selected.
        if (FetchMode == false) {
            for (int i = 0; i < selects.length; i++) {
                if (selects[i] == true) {
                    selects[i] = false;
                    recyclerView.getAdapter().notifyItemChanged(i);
                }
            }
        }
    }





    /**
     * IDs are collected in list order, one for each set flag; the result is empty when nothing is
     * selected.
     */
    public List<String> getEntry_ID_Selected() {

        List<String> result = new ArrayList<>();
        for (int i = 0; i < selects.length; i++) {
            if (selects[i] == true) {
                result.add(entryHeaderList.get(i).getID());
            }
        }
        return result;
    }



    //endregion




}
