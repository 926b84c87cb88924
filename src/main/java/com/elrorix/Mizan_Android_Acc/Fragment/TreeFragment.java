/*
 * Browses a hierarchy one level at a time. A node's children are fetched from the server on the
 * first visit and then cached in the node. onCreateView reads the root node from the arguments and
 * calls Refresh. Refresh sets CurrentTreeNode and either reuses its cached children or sends an
 * authenticated GET. RefreshShow then rebuilds the list and a breadcrumb row running from the root
 * to the current node. The adapter calls back into Refresh through the ChangeParent interface, and
 * the breadcrumb labels do the same, so every navigation goes through Refresh.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.elrorix.Mizan_Android_Acc.Adapter.TreeNodeAdapter;
import com.elrorix.Mizan_Android_Acc.Controller.BaseApiController;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.Interface.BaseTreeNode;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;
import com.elrorix.Mizan_Android_Acc.helper.TreeNode;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class TreeFragment extends Fragment implements TreeNodeAdapter.ChangeParent {
    RecyclerView rv;
    TextView textViewRoot;
    TreeNodeAdapter treeNodeAdapter;
    LinearLayout linearLayoutContainer;
    HorizontalScrollView horizontalScrollViewContainer;
    List<TreeNode<BaseTreeNode>> TreeNodeList;
    TreeNode<BaseTreeNode> CurrentTreeNode, TreeNodeRoot;
    ProgressDialog progress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        ((MainActivity) getActivity()).setActionBarTitle(this, getString(R.string.Tree));
        View v = inflater.inflate(R.layout.fragment_tree, container, false);
        rv = (RecyclerView) v.findViewById(R.id.rvtree);
        textViewRoot = (TextView) v.findViewById(R.id.root);
        linearLayoutContainer = (LinearLayout) v.findViewById(R.id.container);
        horizontalScrollViewContainer = (HorizontalScrollView) v.findViewById(R.id.scroll_container);

        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(lm);

        // The fixed root label always sends navigation back to the top node.
        textViewRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Refresh(TreeNodeRoot);

            }
        });
        Bundle bundle = this.getArguments();
        // Without arguments TreeNodeRoot stays null and nothing is loaded.
        if (bundle != null) {
            TreeNodeRoot = (TreeNode<BaseTreeNode>) bundle.getSerializable("TreeNodeRoot");
            textViewRoot.setText(TreeNodeRoot.getData().getType());
            Refresh(TreeNodeRoot);
        }
        return v;

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items added elsewhere from collecting next to this fragment's menu.
        menu.clear();
        inflater.inflate(R.menu.menu_choice_for_show_tree, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Emptying the cached children makes Refresh take its server branch, so the current level
        // is loaded again.
        if (i == R.id.action_refresh_tree) {
            if (CurrentTreeNode != null && CurrentTreeNode.getChildren() != null) {
                CurrentTreeNode.getChildren().clear();
                Refresh(CurrentTreeNode);
            }
        }
        // This returns true for every item, so all selections count as handled here.
        return true;
    }

    @Override
    public void Refresh(final TreeNode<BaseTreeNode> pTreeNode) {
        try {
            // CurrentTreeNode is set before either branch because the response callback and
            // RefreshShow both read it rather than the parameter.
            CurrentTreeNode = pTreeNode;
            // Any cached children mean no request is made. A node whose server list came back
            // empty has none cached, so it is requested again on each visit.
            if (pTreeNode.getChildren().size() > 0) {
                TreeNodeList = CurrentTreeNode.getChildren();
                RefreshShow();
            } else {
                progress = ProgressDialog.show(getActivity(), getString(R.string.Refreshing_Tree) + CurrentTreeNode.getData().getType(), getString(R.string.Refreshing_Tree) + CurrentTreeNode.getData().getType(), true);
                RequestQueue queue = BaseApiController.getQueue(getActivity());
                // The path is the node's type, plus "/" and its ID for non-root nodes. For
                // example, type "Account" with ID 12 gives base URL + "Account/12", while a root
                // node of that type gives base URL + "Account".
                String url = ServiceUrl.getBase_url() + CurrentTreeNode.getData().getType();
                if (!CurrentTreeNode.getData().isRoot())
                    url += "/" + CurrentTreeNode.getData().getID();
                JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        MyResponse.onSuccessResponse(getActivity(), response);
                        // The node supplies its own list type, so Gson builds children of the
                        // matching concrete class.
                        Type listType = CurrentTreeNode.getData().getTypeList();
                        List<BaseTreeNode> baseTreeNodeList = MyGson.Get().fromJson(response.toString(), listType);
                        TreeNodeList = new ArrayList<>();
                        for (BaseTreeNode baseTreeNode : baseTreeNodeList) {
                            TreeNode<BaseTreeNode> item = new TreeNode<>(baseTreeNode);
                            TreeNodeList.add(item);
                        }
                        // The fetched children are attached to the node, which is what lets later
                        // visits skip the request.
                        CurrentTreeNode.addChildren(TreeNodeList);
                        if (progress != null && progress.isShowing())
                            progress.dismiss();
                        RefreshShow();

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        MyResponse.onErrorResponse(getActivity(), error);
                        VolleyError error1 = error;
                        if (progress != null && progress.isShowing()) {
                            progress.dismiss();
                        }
                        ExceptionHandler.HandlerGeneral(getActivity(), error1);
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("Content-Type", "application/json; charset=utf-8");
                        // The Basic auth value is built from the profile ID and the
                        // server/database name, joined by a colon and Base64 encoded.
                        String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                        // NO_WRAP keeps the encoded value on one line; a line break inside an HTTP
                        // header value would make it invalid.
                        String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                        headers.put("Authorization", auth);
                        return headers;
                    }
                };

// Set the retry policy
                int MY_SOCKET_TIMEOUT_MS = 10000;
                // A 10000 ms timeout with one retry. Volley grows the timeout by timeout times
                // multiplier on each retry, so with a multiplier of 1 the single retry waits up to
                // 20000 ms.
                RetryPolicy policy = new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS,
                        1,
                        Float.valueOf("1"));

                request.setRetryPolicy(policy);

// Add the request to the RequestQueue.
                queue.add(request);
            }
        } catch (Exception ex) {
        }
    }

    public void RefreshShow() {
        // A new adapter is created on each call with the current level's nodes, and this fragment
        // is passed in as its ChangeParent callback.
        rv.setAdapter(new TreeNodeAdapter(getActivity(), TreeNodeList, this));
        linearLayoutContainer.removeAllViewsInLayout();
        List<TextView> textViewList = new ArrayList<>();
        // The walk goes from the current node up through its parents and stops at the node with no
        // parent. The root is never added, because textViewRoot already shows it. The list holds
        // the deepest node first: for root > A > B with B current, it is [B, A].
        for (TreeNode<BaseTreeNode> item = CurrentTreeNode; item.getParent() != null; item = item.getParent()) {
            TextView textView = new TextView(getActivity());
            textView.setText(item.getData().getStringToDisplay());
            textView.setLayoutParams(textViewRoot.getLayoutParams());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            textView.setTag(item);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the node this label stands for, so a tap moves back to that
                    // level.
                    Refresh((TreeNode<BaseTreeNode>) textView.getTag());
                }
            });
            textViewList.add(textView);
        }
        // Reverse order adds crumbs from the root side toward the current node: for [B, A] the row
        // reads root, arrow, A, arrow, B.
        for (int i = textViewList.size() - 1; i >= 0; i--) {
            if (textViewList.size() > 0) {
                ImageView imageView = new ImageView(getContext());
                imageView.setLayoutParams(textViewRoot.getLayoutParams());
                imageView.setMaxHeight(10);
                imageView.setMaxWidth(10);
                Drawable res;
                // For Arabic the back-arrow drawable is used as the separator instead of the
                // forward arrow.
                if (localization.getLanguage().equals("ar")) {
                    res = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
                } else
                    res = getResources().getDrawable(R.drawable.ic_arrow_forward_black_24dp);
                imageView.setImageDrawable(res);

                linearLayoutContainer.addView(imageView);
            }
            linearLayoutContainer.addView(textViewList.get(i));
        }
        // Index 0 is the current node, so it is made bold. At the root there are no crumbs, and
        // the root label is made bold instead.
        if (textViewList.size() > 0) {
            textViewList.get(0).setFocusable(true);
            textViewList.get(0).setTypeface(null, Typeface.BOLD);
            textViewRoot.setTypeface(null, Typeface.NORMAL);

        } else
            textViewRoot.setTypeface(null, Typeface.BOLD);
    }
}
