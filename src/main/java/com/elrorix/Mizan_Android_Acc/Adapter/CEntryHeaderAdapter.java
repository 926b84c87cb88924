/*
 * Shows journal entries as cards in a RecyclerView, with divider rows that label groups of
 * entries. Each list item picks its own row kind: a header group of 0 gives an entry card and any
 * other value gives a group label. A boolean array holds one selection flag per list position, and
 * it must stay the same length as the list. The constructor, setCEntryHeaderList and removeSelect
 * keep that match. In fetch mode a tap toggles a row's selection; otherwise a tap opens the entry
 * in MainActivity, and a long press shows a menu to delete, discard, roll back or forget the
 * entry.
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
import com.elrorix.Mizan_Android_Acc.Controller.CEntryController;
import com.elrorix.Mizan_Android_Acc.Controller.DraftController;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.CEntry;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.NumberString;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CEntryHeaderAdapter extends RecyclerView.Adapter<CEntryHeaderAdapter.BaseViewHolder> {

    /**
     * When true, taps toggle selection instead of opening the entry, and the card icon shows the
     * selection mark instead of the draft stage.
     */
    private boolean FetchMode = false;
    Activity activity;
    List<CEntry> entryHeaderList;
    int index;
    CEntryHeaderViewHolder indexbig;
    View view;
    /**
     * Dismissed by the delete callbacks when it is showing; the null check lets those callbacks
     * run when no dialog was shown.
     */
    ProgressDialog progress;
    /**
     * Captured in onAttachedToRecyclerView and used for every notify call, so setFetchMode and the
     * menu actions need the adapter to be attached first.
     */
    RecyclerView recyclerView;
    /**
     * Indexed by adapter position, not by entry, so a flag belongs to whichever entry currently
     * sits at that index.
     */
    private boolean[] selects;

    /**
     * The flag array is sized to the starting list, and every flag starts cleared.
     */
    public CEntryHeaderAdapter(Activity pActivity, List<CEntry> pCEntryHeader) {
        this.activity = pActivity;
        this.entryHeaderList = pCEntryHeader;
        this.selects = new boolean[pCEntryHeader.size()];
        for (int i = 0; i < selects.length; i++) {
            selects[i] = false;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The view type comes from getItemViewType, which is the entry's header group, so only
        // group 0 inflates an entry card.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entry_header, parent, false);
            return new CEntryHeaderViewHolder(view);
        }
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_divide_group, parent, false);
        return new GroupNameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolderParent, final int position) {

        // Group rows are also CEntry objects; for them only the header group is read.
        final CEntry vCEntry = entryHeaderList.get(position);
        if (viewHolderParent instanceof CEntryHeaderViewHolder) {
            final CEntryHeaderViewHolder entryHeaderViewHolder = (CEntryHeaderViewHolder) viewHolderParent;

            if (vCEntry.getCode() != null)
                entryHeaderViewHolder.textViewCode.setText(vCEntry.getCode().toString());
            else
                entryHeaderViewHolder.textViewCode.setText("");


            if (vCEntry.getEDate() != null) {
                String myFormat = "dd/MM/yyyy";
                // Locale.US keeps the digits ASCII whatever the device locale is, giving a
                // day/month/four-digit-year string.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                entryHeaderViewHolder.textViewDate.setText(sdf.format(vCEntry.getEDate().getTime()));
            }

            if (vCEntry.getCur() != null) {
                // Shown as the currency code, a colon, then the rate formatted by NumberString.
                String vCurName = vCEntry.getCur().getCode() + ":" + NumberString.ToString(vCEntry.getCurRate());
                entryHeaderViewHolder.textViewCur.setText(vCurName);
            }

            if (vCEntry.getDebitByCal() != null)
                entryHeaderViewHolder.textViewDebit.setText(NumberString.ToString(vCEntry.getDebitByCal()));
            else
                entryHeaderViewHolder.textViewDebit.setText("");

            if (vCEntry.getCreditByCal() != null)
                entryHeaderViewHolder.textViewCredit.setText(NumberString.ToString(vCEntry.getCreditByCal()));
            else
                entryHeaderViewHolder.textViewCredit.setText("");

            if (vCEntry.getRemarks() != null)
                entryHeaderViewHolder.textViewRemarks.setText(vCEntry.getRemarks());
            else
                entryHeaderViewHolder.textViewRemarks.setText("");

            // Reset on every bind: a recycled holder of a selected row would keep the Blue50.
            entryHeaderViewHolder.cv.setCardBackgroundColor(activity.getResources().getColor(R.color.white));

            // Outside fetch mode the icon shows the draft stage: hidden for AutoDraft, a draft
            // icon for ManualDraft, a check for NotDraft and an error icon for AutoDraftWithError.
            if (!FetchMode) {
                switch (vCEntry.getDraftStages()) {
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
                        // Only on an errored auto draft does tapping the icon show the stored save
                        // error as a long toast.
                        entryHeaderViewHolder.CardSelected.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Toast.makeText(activity.getApplicationContext(), vCEntry.getErrorSave(), Toast.LENGTH_LONG).show();
                            }
                        });
                        break;
                }

            } else {
                // In fetch mode the bound position's flag decides whether the mark is shown and
                // the card is tinted.
                if (selects[position]) {
                    entryHeaderViewHolder.CardSelected.setVisibility(View.VISIBLE);
                    entryHeaderViewHolder.cv.setCardBackgroundColor(activity.getResources().getColor(R.color.Blue50));
                } else {
                    entryHeaderViewHolder.CardSelected.setVisibility(View.INVISIBLE);
                }
            }


            entryHeaderViewHolder.cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at click time, not taken from the bind, because rows
                    // may have been removed since the bind; NO_POSITION means the holder is no
                    // longer bound to a row.
                    final int vPosition = entryHeaderViewHolder.getAdapterPosition();
                    if (vPosition == RecyclerView.NO_POSITION)
                        return;
                    if (FetchMode) {
                        // Passing false lets each child animation keep its own interpolator.
                        AnimationSet animation = new AnimationSet(false);

                        // Deselecting fades the mark from opaque to transparent, starting 150 ms
                        // after the click and lasting 200 ms, then hides it and restores the white
                        // card.
                        if (selects[vPosition]) {
                            selects[vPosition] = false;
                            Animation animation1 = new AlphaAnimation(1.0f, 0.0f);
                            animation1.setInterpolator(new AccelerateInterpolator());
                            animation1.setStartOffset(150);
                            animation1.setDuration(200);
                            animation.addAnimation(animation1);
                            entryHeaderViewHolder.CardSelected.setVisibility(View.INVISIBLE);
                            entryHeaderViewHolder.cv.setCardBackgroundColor(activity.getResources().getColor(R.color.white));

                        } else {
                            // Selecting fades the mark in with the same 150 ms delay and 200 ms
                            // length, and tints the card Blue50.
                            selects[vPosition] = true;

                            Animation animation2 = new AlphaAnimation(0.0f, 1.0f);
                            animation2.setInterpolator(new DecelerateInterpolator());
                            animation2.setStartOffset(150);
                            animation2.setDuration(200);
                            animation.addAnimation(animation2);
                            entryHeaderViewHolder.CardSelected.setVisibility(View.VISIBLE);
                            entryHeaderViewHolder.cv.setCardBackgroundColor(activity.getResources().getColor(R.color.Blue50));
                        }

                        entryHeaderViewHolder.CardSelected.setAnimation(animation);

                    } else {

                        // The entry is loaded again by its ID through CEntryController, and the
                        // activity must be a MainActivity for the cast to work.
                        final CEntry vCEntry = CEntryController.find(activity, entryHeaderList.get(vPosition).getID());
                        ((MainActivity) activity).openFragment("CEntry", "content1", vCEntry);
                    }
                }
            });

            // The long click is reported as consumed after the menu is shown.
            entryHeaderViewHolder.cv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPopupMenu(v, entryHeaderViewHolder);
                    return true;
                }
            });
        } else {
            GroupNameViewHolder groupNameViewHolder = (GroupNameViewHolder) viewHolderParent;
            // Group 1 is labelled new, 2 updated and 3 saved; any other value leaves the recycled
            // text as it was.
            switch (vCEntry.getHeaderGroup()) {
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

    @Override
    public int getItemViewType(int position) {

        // A return of 0 marks an entry card; the values 1 to 3 mark group divider rows.
        return entryHeaderList.get(position).getHeaderGroup();
    }

    public static class GroupNameViewHolder extends BaseViewHolder {
        TextView GroupName;

        GroupNameViewHolder(View v) {
            super(v);

            GroupName = (TextView) v.findViewById(R.id.GroupName);

        }
    }

    /**
     * A common base lets one adapter hold both entry cards and group rows.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View v) {
            super(v);
        }
    }

    public static class CEntryHeaderViewHolder extends BaseViewHolder {
        CardView cv;
        TextView textViewCode, textViewDate, textViewCur, textViewCurRate, textViewDebit, textViewCredit, textViewRemarks;
        ImageButton CardSelected;

        CEntryHeaderViewHolder(View v) {
            super(v);

            cv = (CardView) v.findViewById(R.id.cardviewEntryHeader);
            textViewCode = (TextView) v.findViewById(R.id.CodeValue);
            textViewDate = (TextView) v.findViewById(R.id.DateValue);
            textViewCur = (TextView) v.findViewById(R.id.CurValue);
            textViewCurRate = (TextView) v.findViewById(R.id.CurRateValue);
            textViewDebit = (TextView) v.findViewById(R.id.DebitValue);
            textViewCredit = (TextView) v.findViewById(R.id.CreditValue);
            textViewRemarks = (TextView) v.findViewById(R.id.DescrValue);
            this.CardSelected = (ImageButton) v.findViewById(R.id.CardSelected);

        }
    }

    /**
     * Picks one of three menus: NotDraft entries get the not-draft menu, new drafts get the menu
     * without an original, and other drafts get the menu with an original.
     */
    private void showPopupMenu(View view, CEntryHeaderViewHolder ViewHolder) {
        // inflate menu
        PopupMenu popup = new PopupMenu(activity, view);
        MenuInflater inflater = popup.getMenuInflater();
        Menu men = popup.getMenu();


        int postion = ViewHolder.getAdapterPosition();
        CEntry vCEntry = entryHeaderList.get(postion);
        if (vCEntry.getDraftStages().equals(DraftStages.NotDraft))
            inflater.inflate(R.menu.menu_choice_for_entry_or_bill_in_list__not_draft, men);
        else if (vCEntry.isNewEntry())
            inflater.inflate(R.menu.menu_choice_for_entry_or_bill_in_list__draft_without_original, men);


        else
            inflater.inflate(R.menu.menu_choice_for_entry_or_bill_in_list__draft_with_original, men);

        // The listener keeps the holder, not a position, so each action reads the position when
        // the item is tapped.
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener(ViewHolder));
        popup.show();
    }

    @Override
    public int getItemCount() {
        return entryHeaderList.size();

    }

    /**
     * Returns the adapter's own list field, so changes to it change what the adapter shows.
     */
    public List<CEntry> getCEntryHeaderList() {

        return entryHeaderList;
    }

    /**
     * Flags are copied by index and new slots start cleared: with old flags [true,false,true], a
     * two-item list keeps [true,false] and a five-item list gets [true,false,true,false,false]. No
     * notify call is made here.
     */
    public void setCEntryHeaderList(List<CEntry> pCEntryHeaderList) {
        this.entryHeaderList = pCEntryHeaderList;

        boolean[] vSelected = new boolean[pCEntryHeaderList.size()];
        for (int i = 0; i < selects.length && i < vSelected.length; i++) {
            vSelected[i] = selects[i];
        }

        for (int i = selects.length; i < vSelected.length; i++) {
            vSelected[i] = false;
        }

        this.selects = vSelected;

    }

    /**
     * Drops the flag at pPosition and moves later flags down by one; for length 4 and position 1,
     * index 0 is copied, then indexes 2 and 3 go to 1 and 2. The position must lie within the
     * array.
     */
    private void removeSelect(int pPosition) {
        boolean[] vSelected = new boolean[selects.length - 1];
        System.arraycopy(selects, 0, vSelected, 0, pPosition);
        System.arraycopy(selects, pPosition + 1, vSelected, pPosition, selects.length - pPosition - 1);
        selects = vSelected;
    }

    public boolean isFetchMode() {
        return FetchMode;
    }

    /**
     * Passing true flips the mode, so two calls with true turn it on and then off again, while
     * passing false always turns it off.
     */
    public void setFetchMode(boolean pSelected) {

        if (pSelected)
            this.FetchMode = this.FetchMode ^ true;
        else
            FetchMode = false;

        // Leaving fetch mode clears every set flag and redraws only those rows, so their cards go
        // back to white.
        if (!FetchMode) {
            for (int i = 0; i < this.selects.length; i++) {
                if (selects[i]) {
                    this.selects[i] = false;
                    recyclerView.getAdapter().notifyItemChanged(i);
                }
            }

        }
    }

    /**
     * Returns the IDs of the selected rows in list order, or an empty list when none is selected.
     */
    public List<String> getCEntry_ID_Selected() {
        List<String> result = new ArrayList<String>();
        for (int i = 0; i < this.selects.length; i++) {
            if (this.selects[i])
                result.add(entryHeaderList.get(i).getID());
        }

        return result;
    }

    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        CEntryHeaderViewHolder ViewHolderSelect;

        public MyMenuItemClickListener(CEntryHeaderViewHolder ViewHolder) {
            this.ViewHolderSelect = ViewHolder;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {

                case R.id.action_Delete:

                    final int postion = ViewHolderSelect.getAdapterPosition();
                    // The entry object is kept so the reply can find it in the list again, even if
                    // its position has changed while the request was running.
                    final CEntry vDeleted = entryHeaderList.get(postion);
                    // The entry is deleted on the server first. The local row and the list item
                    // are removed only once the server replies with success, locating the entry
                    // in the list again when the reply arrives.
                    CEntryController.DeleteFromServerAndResponse(activity, entryHeaderList.get(postion).getID(), entryHeaderList.get(postion).getTimeStamp(), new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {

                                    MyResponse.onSuccessResponse(activity);
                                    if (progress != null && progress.isShowing())
                                        progress.dismiss();

                                    //Delete From DB Local
                                    CEntryController.DeleteLocaly(activity, vDeleted.getID());
                                    //End Delete From DB Local
                                    int vIndex = entryHeaderList.indexOf(vDeleted);
                                    // A negative index means the entry is no longer in the list,
                                    // so the list, the flags and the views stay as they are.
                                    if (vIndex >= 0) {
                                        entryHeaderList.remove(vIndex);
                                        // The flag is removed at the same index as the entry so
                                        // the two arrays stay aligned.
                                        removeSelect(vIndex);
                                        recyclerView.getAdapter().notifyItemRemoved(vIndex);
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {

                                    // On failure the local row and the list item are kept, and the
                                    // error goes both to MyResponse and to ExceptionHandler.
                                    MyResponse.onErrorResponse(activity, error);
                                    if (progress != null && progress.isShowing())
                                        progress.dismiss();

                                    ExceptionHandler.HandlerGeneral(activity, error);
                                }
                            }
                    );

                    // The item counts as handled at once, before the server replies.
                    return true;


                // Discarding removes the draft and the row at once, with no server call.
                case R.id.action_Discard:

                    final int postions = ViewHolderSelect.getAdapterPosition();
                    DraftController.RemoveDraftCEntry(activity, entryHeaderList.get(postions).getID());
                    entryHeaderList.remove(postions);
                    removeSelect(postions);
                    recyclerView.getAdapter().notifyItemRemoved(postions);
                    return true;

                // Rolling back puts the original in the draft's place and leaves its selection
                // flag unchanged; when no original is found nothing changes, but the item still
                // counts as handled.
                case R.id.action_DiscardAndRollBackToOriginal:

                    final int postionx = ViewHolderSelect.getAdapterPosition();
                    CEntry vCEntry = CEntryController.findOrginal(activity, entryHeaderList.get(postionx).getID());

                    if (vCEntry != null) {

                        DraftController.RemoveDraftCEntry(activity, entryHeaderList.get(postionx).getID());
                        entryHeaderList.set(postionx, vCEntry);
                        recyclerView.getAdapter().notifyItemChanged(postionx);

                    }

                    return true;

                // Forgetting deletes only the local copy and the row, with no server call.
                case R.id.action_Forget:

                    final int postionxx = ViewHolderSelect.getAdapterPosition();
                    //Delete From DB Local
                    CEntryController.DeleteLocaly(activity, entryHeaderList.get(postionxx).getID());
                    //End Delete From DB Local
                    entryHeaderList.remove(postionxx);
                    removeSelect(postionxx);
                    recyclerView.getAdapter().notifyItemRemoved(postionxx);

                    return true;

                default:
            }
            // Unknown menu items return false so PopupMenu treats them as not handled.
            return false;
        }
    }


}
