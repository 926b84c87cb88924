/*
 * Shows one level of a tree as cards, one per node, labelled with each node's display string.
 * Tapping a leaf shows a short toast. Tapping any other node passes it to the ChangeParent
 * callback so the host can switch to that node. The adapter never changes its node list itself;
 * the host supplies the list.
 */
package com.elrorix.Mizan_Android_Acc.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.Interface.BaseTreeNode;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.TreeNode;

import java.util.List;

public class TreeNodeAdapter extends RecyclerView.Adapter<TreeNodeAdapter.TreeNodeViewHolder> {

    /**
     * The nodes of the level currently shown, as the host supplied them.
     */
    List<TreeNode<BaseTreeNode>> baseTreeNodeList;
    /**
     * Host callback that is called with a node when a non-leaf card is tapped.
     */
    ChangeParent changeParent;
    Context context;
    Activity activity;

    public static class TreeNodeViewHolder extends RecyclerView.ViewHolder {
        CardView cv;
        TextView TreeNodeName;


        TreeNodeViewHolder(View itemView) {
            super(itemView);
            cv = (CardView) itemView.findViewById(R.id.cardviewTreeNode);
            TreeNodeName = (TextView) itemView.findViewById(R.id.TreeNodeName);


        }


    }


    /**
     * Holds the last view inflated; each onCreateViewHolder overwrites it.
     */
    View view;
    int index;
    TreeNodeViewHolder indexbig;
    RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;

    }



    public TreeNodeAdapter(Activity pActivity, List<TreeNode<BaseTreeNode>> pbaseTreeNodeList,ChangeParent pChangeParent) {
        this.activity = pActivity;
        this.baseTreeNodeList = pbaseTreeNodeList;
        changeParent=pChangeParent;
    }

    @Override
    public TreeNodeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tree_node, viewGroup, false);
        TreeNodeViewHolder evh = new TreeNodeViewHolder(view);
        return evh;
    }

    @Override
    public void onBindViewHolder(final TreeNodeViewHolder treeNodeViewHolder, final int position) {


        treeNodeViewHolder.TreeNodeName.setText(baseTreeNodeList.get(position).getData().getStringToDisplay());
        treeNodeViewHolder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              // Uses the position captured when the card was bound to pick the node.
              if(baseTreeNodeList.get(position).getData().isLeaf())
              {
                  Toast.makeText(activity, "this object is leaf", Toast.LENGTH_SHORT).show();
              }
              else
              {
                  changeParent.Refresh(baseTreeNodeList.get(position));

              }

            }
        });
    }

    @Override
    public int getItemCount() {
        return baseTreeNodeList.size();
    }

    /**
     * Implemented by the host screen, which gets the tapped non-leaf node and decides what to show
     * next.
     */
    public interface ChangeParent {
        void Refresh(TreeNode<BaseTreeNode> pBaseTreeNode);
    }
}
