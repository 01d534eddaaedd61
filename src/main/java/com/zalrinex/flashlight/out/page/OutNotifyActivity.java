/*
 * Shows a grid of six icon-and-title tiles and two close controls, each of which closes the screen
 * and sends a "close" event. onCreate sets the layout, then initViews finds the list and wires the
 * close controls, then initRecyclerView attaches a three-column grid and the adapter. The adapter
 * and ViewHolder read the activity's two parallel arrays, so the tile at position i always shows
 * iconResIds[i] with titleResIds[i].
 */
package com.zalrinex.flashlight.out.page;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrinex.flashlight.R;

import org.json.JSONObject;

import unnamed.EventReporter;
import unnamed.ReportUtil;
import unnamed.BaseActivity;
import unnamed.DisplayUtil;

@Deprecated
public class OutNotifyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Parallel to titleResIds: both must keep the same length, because getItemCount counts this
     * array while bindItem also indexes titleResIds by position.
     */
    private int[] iconResIds = new int[]{
            R.drawable.al,
            R.drawable.ao,
            R.drawable.ba,
            R.drawable.ax,
            R.drawable.bl,
            R.drawable.an
    };
    private int[] titleResIds = new int[]{
            R.string.jw,
            R.string.k5,
            R.string.k8,
            R.string.kd,
            R.string.ku,
            R.string.je
    };

    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set here directly, so initViews must run after this line or
        // findViewById finds nothing.
        setContentView(R.layout.ah);
        initViews();
        initRecyclerView();
    }

    protected void initViews() {
        recyclerView = findViewById(R.id.jx);
        findViewById(R.id.aa).setOnClickListener(this);
        findViewById(R.id.jk).setOnClickListener(this);
    }

    private void initRecyclerView() {
        // With three columns, the six entries fill exactly two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new Adapter());
    }

    @Override
    public void onClick(View v) {
        // Both branches call finish() first; it only asks for the activity to close, so the report
        // below still runs in the same call.
        switch (v.getId()) {
            case R.id.jk:
                finish();
                JSONObject clickNotifyClose = new JSONObject();
                ReportUtil.put(clickNotifyClose, "close_button", "iv_close");
                // The two controls report under different categories ("notify" here, "charge_over"
                // below) with different close_button values.
                EventReporter.report("notify", "close", clickNotifyClose);
                break;
            case R.id.aa:
                finish();
                JSONObject clickChargeOverClose = new JSONObject();
                ReportUtil.put(clickChargeOverClose, "close_button", "bt_enable");
                EventReporter.report("charge_over", "close", clickChargeOverClose);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Returns 0, since onCreate supplies R.layout.ah itself.
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String getTitleText() {
        return null;
    }

    /**
     * A raw RecyclerView.Adapter with a single view type; viewType is passed along but not used.
     */
    class Adapter extends RecyclerView.Adapter {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateItem(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder always builds this class's ViewHolder.
            bindItem((ViewHolder) holder, position);
        }

        // Each item takes a third of the screen width
        public ViewHolder inflateItem(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ai, parent, false);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Integer division drops the remainder, so a 1080-pixel screen gives 360-pixel tiles
            // and a 1081-pixel screen also gives 360.
            params.width = DisplayUtil.getScreenWidth(parent.getContext()) / 3;
            view.setLayoutParams(params);
            return new ViewHolder(view);
        }

        public void bindItem(ViewHolder holder, int position) {
            holder.icon.setImageResource(iconResIds[position]);
            // getText is the enclosing activity's method, resolving the string resource for this
            // tile.
            holder.title.setText(getText(titleResIds[position]));
        }

        @Override
        public int getItemCount() {
            return iconResIds.length;
        }

    }

    /**
     * Looks up the icon and title views once per inflated item so bindItem can set them without
     * searching the tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.jn);
            title = itemView.findViewById(R.id.jy);
        }
    }
}
