// Stand-in for the Amir_RecyclerView plugins' expandable adapter (the real library is served by no registry).
package com.aghajari.rvplugins;

import java.util.ArrayList;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aghajari.rv.Amir_RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * An androidx RecyclerView adapter over a list of {@link Amir_RVEItem} groups: each item shows as a
 * row, followed by the rows of its children while it is expanded. A tap on a row calls the item's
 * {@code _onitemclick} sub and then, if the item has children, shows or hides them.
 */
public class Amir_RVExpandable extends AbsObjectWrapper<RecyclerView.Adapter<?>> {
	private java.util.List<?> items = new ArrayList<Object>();
	/** The items in row order: the groups and the children of the expanded ones. */
	private final ArrayList<Amir_RVEItem> rows = new ArrayList<Amir_RVEItem>();
	/** One item per view type; its event name and panel size make the type's rows. */
	private final ArrayList<Amir_RVEItem> types = new ArrayList<Amir_RVEItem>();

	public void Initialize(java.util.List<?> items) {
		this.items = items;
		flatten();
		setObject(new Adapter());
	}

	/** Shows these groups instead. */
	public void UpdateData(java.util.List<?> items) {
		this.items = items;
		changed();
	}

	/** Shows no rows. */
	public void ClearData() {
		items = new ArrayList<Object>();
		changed();
	}

	public void CollapseAllParents() {
		for (Object o : items)
			collapse(o);
		changed();
	}

	private static void collapse(Object o) {
		if (o instanceof Amir_RVEItem) {
			Amir_RVEItem item = (Amir_RVEItem) o;
			item.expanded = false;
			for (Object child : item.children)
				collapse(child);
		}
	}

	/** Expands the group at this index of the group list. */
	public void ExpandParent(int index) {
		Object o = items.get(index);
		if (o instanceof Amir_RVEItem) {
			((Amir_RVEItem) o).expanded = true;
			changed();
		}
	}

	private void changed() {
		flatten();
		if (IsInitialized())
			getObject().notifyDataSetChanged();
	}

	private void flatten() {
		rows.clear();
		add(items);
	}

	private void add(java.util.List<?> list) {
		for (Object o : list) {
			if (o instanceof Amir_RVEItem) {
				Amir_RVEItem item = (Amir_RVEItem) o;
				rows.add(item);
				if (item.expanded)
					add(item.children);
			}
		}
	}

	private int typeOf(Amir_RVEItem item) {
		for (int i = 0; i < types.size(); i++) {
			Amir_RVEItem t = types.get(i);
			if (t.ba == item.ba && t.eventName.equals(item.eventName) && t.width == item.width && t.height == item.height)
				return i;
		}
		types.add(item);
		return types.size() - 1;
	}

	private static int visibleCount(Amir_RVEItem item) {
		int n = 0;
		if (item.expanded) {
			for (Object o : item.children) {
				if (o instanceof Amir_RVEItem)
					n += 1 + visibleCount((Amir_RVEItem) o);
			}
		}
		return n;
	}

	class Adapter extends RecyclerView.Adapter<Amir_RecyclerView.PanelHolder> {
		@Override
		public int getItemCount() {
			return rows.size();
		}

		@Override
		public int getItemViewType(int position) {
			return typeOf(rows.get(position));
		}

		@Override
		public Amir_RecyclerView.PanelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			Amir_RVEItem type = types.get(viewType);
			PanelWrapper panel = Amir_RecyclerView.newRowPanel(type.ba.context,
					type.width > 0 ? type.width : ViewGroup.LayoutParams.MATCH_PARENT,
					type.height > 0 ? type.height : ViewGroup.LayoutParams.WRAP_CONTENT);
			type.ba.raiseEvent2(type, true, type.eventName + "_oncreateviewholder", false, panel, type, type.value);
			final Amir_RecyclerView.PanelHolder holder = new Amir_RecyclerView.PanelHolder(panel);
			panel.getObject().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int position = holder.getBindingAdapterPosition();
					if (position != RecyclerView.NO_POSITION)
						click(holder, position);
				}
			});
			return holder;
		}

		@Override
		public void onBindViewHolder(Amir_RecyclerView.PanelHolder holder, int position) {
			Amir_RVEItem item = rows.get(position);
			item.ba.raiseEvent2(item, true, item.eventName + "_onbindviewholder", false, holder.panel, item, position,
					item.value);
		}

		/** Raises the item's click sub with its state before the tap, then shows or hides its children. */
		private void click(Amir_RecyclerView.PanelHolder holder, int position) {
			Amir_RVEItem item = rows.get(position);
			item.ba.raiseEvent(holder.panel.getObject(), item.eventName + "_onitemclick", holder.panel, item, item.value);
			if (item.children.isEmpty() || position >= rows.size() || rows.get(position) != item)
				return;
			if (item.expanded) {
				int n = visibleCount(item);
				item.expanded = false;
				flatten();
				notifyItemRangeRemoved(position + 1, n);
			} else {
				item.expanded = true;
				flatten();
				notifyItemRangeInserted(position + 1, visibleCount(item));
			}
			notifyItemChanged(position);
		}
	}
}
