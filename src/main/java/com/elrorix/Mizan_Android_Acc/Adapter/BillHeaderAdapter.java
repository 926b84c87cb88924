/*
 * Shows bill headers in a RecyclerView as bill cards mixed with group title rows, the row kind
 * coming from each bill's header group value. In normal mode a tap reloads the bill and opens it
 * in MainActivity, and a long press offers delete, discard, rollback or forget actions that update
 * both storage and the list. In fetch mode taps instead toggle per-position flags in selects,
 * which getBill_ID_Selected turns into bill IDs. selects is kept the same length as billHeaderList
 * by removeSelect and setBillHeaderList, and row changes are notified through the RecyclerView
 * saved when the adapter is attached.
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
import com.elrorix.Mizan_Android_Acc.Controller.BillController;
import com.elrorix.Mizan_Android_Acc.Controller.DraftController;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.NumberString;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BillHeaderAdapter extends RecyclerView.Adapter<BillHeaderAdapter.BaseViewHolder> {

    /**
     * When true, taps toggle selection flags instead of opening bills, and cards show selection
     * state instead of draft stage; it changes only through setFetchMode.
     */
    private boolean FetchMode = false;
    Activity activity;
    List<Bill> billHeaderList;
    /**
     * One selection flag per position in billHeaderList; indexes are positions, not bill IDs, so
     * the array is shifted by removeSelect and resized by setBillHeaderList whenever rows change.
     */
    private boolean[] selects;

    ProgressDialog progress;
    int index;
    BillHeaderViewHolder indexbig;
    View view;
    RecyclerView recyclerView;


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }


    /**
     * The list is held by reference, so later row removals also change the caller's list;
     * selection flags start all false, one per bill.
     */
    public BillHeaderAdapter(Activity pActivity, List<Bill> pBillHeader) {
        activity = pActivity;
        billHeaderList = pBillHeader;
        selects = new boolean[pBillHeader.size()];
        for (int i = 0; i < selects.length; i++)
            selects[i] = false;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int getItemViewType) {
        // view type 0 is a bill row, any other header group is a group title row
        if (getItemViewType == 0) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bill_header, viewGroup, false);
            return new BillHeaderViewHolder(view);
        }
        else
        {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_divide_group, viewGroup, false);
            return new GroupNameViewHolder(view);
        }
    }



    @Override
    public void onBindViewHolder(final BaseViewHolder baseViewHolder, final int position) {

        // The same Bill at this position drives both row kinds: its fields for a bill card, or
        // only its header group for a title row.
        final Bill vBill = billHeaderList.get(position);

        if (baseViewHolder instanceof  BillHeaderViewHolder) {
            final BillHeaderViewHolder billHeaderViewHolder = (BillHeaderViewHolder) baseViewHolder;



            String BillTypeCode = "";


            // Example: a localized type name "Sale" and code 15 give "Sale : 15"; with no type the
            // text is " : 15", and with no code only the name shows.
            if(vBill.getBillType()!=null)
                BillTypeCode = localization.SwitchStrings(vBill.getBillType().getNameA(),vBill.getBillType().getNameE());

            if(vBill.getCode()!=null)
                BillTypeCode +=  " : " + vBill.getCode().toString();

            billHeaderViewHolder.textViewBillType.setText(BillTypeCode);


            // Date, currency, agent and remarks are cleared when absent, so a recycled holder
            // does not keep the previous bill's text for any that are null.
            if (vBill.getBDate() != null) {
                String myFormat = "dd/MM/yyyy";
                // Locale.US keeps Western digits whatever the device locale; the pattern gives
                // two-digit day and month and a four-digit year separated by slashes.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                billHeaderViewHolder.textViewDate.setText(sdf.format(vBill.getBDate().getTime()));
            } else {
                billHeaderViewHolder.textViewDate.setText("");
            }


            if (vBill.getCur() != null) {
                // Shows the currency code, a colon, then the rate as NumberString formats it.
                String vCurName = vBill.getCur().getCode() + ":" + NumberString.ToString(vBill.getCurRate());
                billHeaderViewHolder.textViewCur.setText(vCurName);
            } else {
                billHeaderViewHolder.textViewCur.setText("");
            }



            if (vBill.getAgentAcc() != null)
            {

                billHeaderViewHolder.textViewAgent.setText(localization.SwitchStrings(vBill.getAgentAcc().getNameA(),
                        vBill.getAgentAcc().getNameE()));
            } else {
                billHeaderViewHolder.textViewAgent.setText("");
            }

            // The total is the value from getFinalWithVatByCal, formatted by NumberString.
            billHeaderViewHolder.textViewTotal.setText(NumberString.ToString(vBill.getFinalWithVatByCal()));

            if (vBill.getRemarks() != null) {
                billHeaderViewHolder.textViewRemarks.setText(vBill.getRemarks());
            } else {
                billHeaderViewHolder.textViewRemarks.setText("");
            }


            // Normal mode: a white card and an icon for the draft stage; AutoDraft hides the icon,
            // while ManualDraft, NotDraft and AutoDraftWithError each show their own drawable.
            if (!FetchMode) {
                billHeaderViewHolder.cv.setCardBackgroundColor(activity.getResources().getColor(R.color.white));
                switch (vBill.getDraftStages()) {
                    case AutoDraft:
                        billHeaderViewHolder.CardSelected.setVisibility(View.INVISIBLE);
                        break;
                    case ManualDraft:
                        billHeaderViewHolder.CardSelected.setVisibility(View.VISIBLE);
                        billHeaderViewHolder.CardSelected.setImageResource(R.drawable.ic_drafts_black_24dp);
                        break;
                    case NotDraft:
                        billHeaderViewHolder.CardSelected.setVisibility(View.VISIBLE);
                        billHeaderViewHolder.CardSelected.setImageResource(R.drawable.ic_true_circle__32dp);
                        break;
                    case AutoDraftWithError:
                        billHeaderViewHolder.CardSelected.setVisibility(View.VISIBLE);
                        billHeaderViewHolder.CardSelected.setImageResource(R.drawable.ic_error__32dp);
                        // Only the error stage gets a listener on the icon, which toasts the
                        // bill's saved error text when tapped.
                        billHeaderViewHolder.CardSelected.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Toast.makeText(activity.getApplicationContext(), vBill.getErrorSave(), Toast.LENGTH_LONG).show();
                            }
                        });
                        break;
                }
            } else {
                // Fetch mode: the icon and a Blue50 background mark selected rows; unselected rows
                // get a white card with the icon hidden.
                if (selects[position]) {
                    billHeaderViewHolder.CardSelected.setVisibility(View.VISIBLE);
                    billHeaderViewHolder.cv.setCardBackgroundColor(activity.getResources().getColor(R.color.Blue50));
                } else {
                    billHeaderViewHolder.CardSelected.setVisibility(View.INVISIBLE);
                    billHeaderViewHolder.cv.setCardBackgroundColor(activity.getResources().getColor(R.color.white));
                }

            }


            // position is read from the holder when the row is tapped, so removing rows without a
            // full rebind does not make this toggle or open a different bill.
            billHeaderViewHolder.cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final int position = billHeaderViewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION)
                        return;
                    // In fetch mode the tap flips this row's flag and repaints the card directly,
                    // without notifying the adapter; the fade starts after 150 ms and lasts 200
                    // ms.
                    if (FetchMode) {
                        AnimationSet animation = new AnimationSet(false);
                        if (selects[position]) {
                            selects[position] = false;
                            Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                            fadeOut.setInterpolator(new AccelerateInterpolator());
                            fadeOut.setStartOffset(150);
                            fadeOut.setDuration(200);
                            animation.addAnimation(fadeOut);
                            billHeaderViewHolder.CardSelected.setVisibility(View.INVISIBLE);
                            billHeaderViewHolder.cv.setCardBackgroundColor(activity.getResources().getColor(R.color.white));
                        } else {
                            selects[position] = true;
                            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            fadeIn.setStartOffset(150);
                            fadeIn.setDuration(200);
                            animation.addAnimation(fadeIn);
                            billHeaderViewHolder.CardSelected.setVisibility(View.VISIBLE);
                            billHeaderViewHolder.cv.setCardBackgroundColor(activity.getResources().getColor(R.color.Blue50));
                        }

                        billHeaderViewHolder.CardSelected.setAnimation(animation);

                    } else {
                        // Outside fetch mode the bill is reloaded by its ID instead of using the
                        // list entry, then opened in the "Bill" fragment in container "content1";
                        // activity must be a MainActivity for this cast.
                        Bill vBill = BillController.find(activity, billHeaderList.get(position).getID());
                        ((MainActivity)activity).openFragment("Bill","content1", vBill);
                    }
                }
            });


            billHeaderViewHolder.cv.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View view) {

                    showPopupMenu(view, billHeaderViewHolder);
                    // Returning true consumes the long press.
                    return true;
                }
            });
        }
        else
        {

            GroupNameViewHolder groupNameViewHolder = (GroupNameViewHolder) baseViewHolder;
            // Header groups 1, 2 and 3 pick the New, Update and Saved titles; any other nonzero
            // value leaves whatever text the view already had.
            switch (vBill.getHeaderGroup())
            {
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

    /**
     * The header group doubles as the view type, so 0 yields a bill card and 1 to 3 yield title
     * rows in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return billHeaderList.get(position).getHeaderGroup();
    }


    private void showPopupMenu(View view, BillHeaderViewHolder billHeaderViewHolder)
    {
        PopupMenu popup = new PopupMenu(activity,view);
        MenuInflater inflater = popup.getMenuInflater();
        Menu men = popup.getMenu();

        int postion = billHeaderViewHolder.getAdapterPosition();
        Bill vBill = billHeaderList.get(postion);

        // The menu follows the bill's state: a NotDraft bill gets its own menu, a draft of a new
        // bill gets the menu for drafts without an original, and any other draft gets the menu for
        // drafts with an original.
        if(vBill.getDraftStages().equals(DraftStages.NotDraft))
            inflater.inflate(R.menu.menu_choice_for_entry_or_bill_in_list__not_draft, men);
        else if(vBill.isNewBill())
            inflater.inflate(R.menu.menu_choice_for_entry_or_bill_in_list__draft_without_original, men);
        else
            inflater.inflate(R.menu.menu_choice_for_entry_or_bill_in_list__draft_with_original, men);


        // The listener keeps the holder, not a position, so each action reads the holder's adapter
        // position at the moment it is chosen.
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener(billHeaderViewHolder));
        popup.show();
    }


    @Override
    public int getItemCount() {
        return billHeaderList.size();
    }

    /**
     * Returns the live list, so changes made through it do not adjust selects or notify the
     * RecyclerView.
     */
    public List<Bill> getBillHeaderList() {
        return billHeaderList;
    }

    /**
     * Copies the old selection flags into an array sized to the new list, padding new slots with
     * false. Flags past the end of a shorter list are dropped. Flags stay tied to positions,
     * not bill IDs.
     */
    public void setBillHeaderList(List<Bill> pBillHeaderList) {
        this.billHeaderList = pBillHeaderList;
        boolean[] vSelected = new boolean[pBillHeaderList.size()];

        for (int i = 0; i < selects.length && i < vSelected.length; i++) {
            vSelected[i] = selects[i];
        }

        for (int i = selects.length; i < vSelected.length; i++) {
            vSelected[i] = false;
        }

        // No notify call is made here, so the RecyclerView is not told the list changed.
        this.selects = vSelected;
    }

    /**
     * Drops one flag and shifts later ones down so flags stay aligned after a row removal;
     * out-of-range indexes are ignored. Example: [T,F,T] with pIndex 1 copies [T], then the one
     * flag after it, giving [T,T].
     */
    private void removeSelect(int pIndex) {
        if (pIndex < 0 || pIndex >= selects.length)
            return;
        boolean[] vSelected = new boolean[selects.length - 1];
        System.arraycopy(selects, 0, vSelected, 0, pIndex);
        System.arraycopy(selects, pIndex + 1, vSelected, pIndex, selects.length - pIndex - 1);
        selects = vSelected;
    }


    /**
     * Handles the long-press menu for one bill card; each handled action returns true, and any
     * other item ID falls through to false.
     */
    class MyMenuItemClickListener implements android.widget.PopupMenu.OnMenuItemClickListener {

        BillHeaderViewHolder ViewHolderSelect;

        public MyMenuItemClickListener(BillHeaderViewHolder entryHeaderViewHolder) {

            ViewHolderSelect = entryHeaderViewHolder;

        }


        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {


            switch (menuItem.getItemId()) {

                case R.id.action_Delete:


                    // The bill is fixed before the asynchronous delete. The success callback
                    // looks up its current index, so a shifted list still removes the right row.
                    final int postion = ViewHolderSelect.getAdapterPosition();
                    final Bill vDeleted = billHeaderList.get(postion);

                    // The server delete gets the bill's ID and timestamp; the local copy and the
                    // row are removed only after a successful response.
                    BillController.DeleteFromServerAndResponse(activity,
                            billHeaderList.get(postion).getID(),
                            billHeaderList.get(postion).getTimeStamp(),
                            new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            MyResponse.onSuccessResponse(activity);

                            if (progress != null && progress.isShowing()) {
                                progress.dismiss();
                            }

                            // Row removals also drop the row's flag from selects, so later flags
                            // stay attached to their rows.
                            BillController.DeleteLocaly(activity, vDeleted.getID());
                            int vIndex = billHeaderList.indexOf(vDeleted);
                            if (vIndex >= 0) {
                                billHeaderList.remove(vIndex);
                                removeSelect(vIndex);
                                recyclerView.getAdapter().notifyItemRemoved(vIndex);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On failure the bill stays in storage and in the list; the error is
                            // reported through MyResponse and ExceptionHandler, and any showing
                            // progress dialog is closed.
                            MyResponse.onErrorResponse(activity,error);

                            if (progress != null && progress.isShowing()) {
                                progress.dismiss();
                            }
                            ExceptionHandler.HandlerGeneral(activity, error);

                        }
                    });
                    return true;

                case R.id.action_Discard:

                    // Discard removes only the local draft and its row, with no server call.
                    final int pStart = ViewHolderSelect.getAdapterPosition();
                    DraftController.RemoveDraftBill(activity,billHeaderList.get(pStart).getID());
                    billHeaderList.remove(pStart);
                    removeSelect(pStart);
                    recyclerView.getAdapter().notifyItemRemoved(pStart);

                    return true;

                case R.id.action_DiscardAndRollBackToOriginal:

                    final int pStart2 = ViewHolderSelect.getAdapterPosition();

                    // Rollback looks up this bill's original by ID; when found, the draft is
                    // removed and the row is replaced in place, so the selection flag at that
                    // position is kept. When none is found nothing changes.
                    Bill vBill = BillController.findOrginal(activity,billHeaderList.get(pStart2).getID());

                    if(vBill!=null)
                    {
                        DraftController.RemoveDraftBill(activity,billHeaderList.get(pStart2).getID());
                        billHeaderList.set(pStart2, vBill);
                        recyclerView.getAdapter().notifyItemChanged(pStart2);
                    }

                    return true;

                case R.id.action_Forget:
                    // Forget deletes only the local copy and removes the row; the server is not
                    // contacted here.
                    int postion2 = ViewHolderSelect.getAdapterPosition();
                    BillController.DeleteLocaly(activity,billHeaderList.get(postion2).getID());
                    billHeaderList.remove(postion2);
                    removeSelect(postion2);
                    recyclerView.getAdapter().notifyItemRemoved(postion2);

                    return true;

                default:
            }
            return false;
        }
    }




    public boolean isFetchMode() {
        return FetchMode;
    }

    /**
     * Passing true toggles fetch mode and false always turns it off. On leaving the mode every set
     * flag is cleared and only those rows are rebound; entering the mode rebinds nothing.
     */
    public void setFetchMode(boolean pSelected) {

        if (pSelected)
            FetchMode = !FetchMode;
        else
            FetchMode = false;

        if (!FetchMode) {
            for (int i = 0; i < selects.length; i++) {
                if (selects[i]) {
                    selects[i] = false;
                    recyclerView.getAdapter().notifyItemChanged(i);
                }
            }
        }
    }


    /**
     * Collects IDs of flagged positions in list order; the result is empty when nothing is
     * selected or after fetch mode is left, since leaving clears every flag.
     */
    public List<String> getBill_ID_Selected() {

        List<String> result = new ArrayList<>();

        for (int i = 0; i < selects.length; i++) {
            if (selects[i]) {
                result.add(billHeaderList.get(i).getID());
            }
        }

        return result;
    }


    /**
     * Common base type so one adapter can hold both bill cards and group title rows.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Finds the card's views once when the holder is created, so binding only sets text, icons and
     * colors.
     */
    public static class BillHeaderViewHolder extends BaseViewHolder {
        CardView cv;
        TextView textViewBillType;
        TextView textViewDate;
        TextView textViewCur;
        TextView textViewCurRate;
        TextView textViewAgent;
        TextView textViewTotal;
        TextView textViewRemarks;
        ImageButton CardSelected;

        BillHeaderViewHolder(View itemView) {
            super(itemView);
            cv = (CardView) itemView.findViewById(R.id.cardviewBillHeader);
            textViewBillType = (TextView) itemView.findViewById(R.id.BillTypeValue);
            textViewDate = (TextView) itemView.findViewById(R.id.DateValue);
            textViewCur = (TextView) itemView.findViewById(R.id.CurValue);
            textViewCurRate = (TextView) itemView.findViewById(R.id.CurRateValue);
            textViewAgent = (TextView) itemView.findViewById(R.id.AgentValue);
            textViewTotal = (TextView) itemView.findViewById(R.id.TotalValue);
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



}
