package app.core;

import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.HashMap;

public final class AnimationSet extends AnimatorController
{
	/**
	 * Flag indicating whether the nodes should be sorted prior to playing. This
	 * flag allows us to cache the previous sorted nodes so that if the sequence
	 * is replayed with no changes, it does not have to re-sort the nodes again.
	 */
	public boolean dependenciesDirty = true;

	/**
	 * Listener attached to every child animator; created on first use.
	 */
	public GroupTransitionListener listener = null;

	/**
	 * Gives every later item an incoming edge from the node of items[0]. An empty array throws.
	 */
	public void playTogether(AnimatorBase... items)
	{
		int size = items.length;
		this.dependenciesDirty = true;
		AnimatorBase first = items[0];
		AnimatorRegistration entry;
		if (first != null)
		{
			this.dependenciesDirty = true;
			entry = new AnimatorRegistration(this, first);
		}
		else entry = null;

		for (int i = 1; i < size; ++i)
		{
			AnimatorBase item = items[i];
			// Reuses an existing node, so an animator added twice keeps a single node.
			GraphNode node = entry.set.nodeMap.get(item);
			if (node == null)
			{
				node = new GraphNode(item);
				entry.set.nodeMap.put(item, node);
				entry.set.nodes.add(node);
			}
			node.addEdge(new TypedIndex(entry.node, 0));
		}
	}

	public boolean canceled = false;
	/**
	 * Set by onEnd() while the child animations run; cleared by onStart(), or
	 * right away by onEnd() when there is nothing to play.
	 */
	public boolean pending = false;

	@Override
	public void onStart() {
		canceled = true;

		// Acts only while onEnd() has left the set pending: notifies cancel, calls onStart() on
		// each sorted child, then notifies end.
		if (pending) {
			ArrayList<AnimatorListener> copy = null;
			if (listeners != null) {
				// Listeners are copied so they can add or remove themselves during the callbacks.
				copy = (ArrayList<AnimatorListener>) listeners.clone();
				for (AnimatorListener ln : copy)
					ln.onAnimationCancel(this);
			}

			if (sortedNodes.size() > 0)
				for (GraphNode t : sortedNodes)
					t.owner.onStart();

			if (copy != null)
				for (AnimatorListener ln : copy)
					ln.onAnimationEnd(this);

			this.pending = false;
		}
	}

	/**
	 * Sorts the nodes by their dependencies, wires the listeners between them
	 * and starts every node that has no dependency.
	 */
	@Override
	public void onEnd()
	{
		this.canceled = false;
		this.pending = true;
		if (this.dependenciesDirty)
		{
			// Topological sort: start from nodes without incoming edges. A child is released once
			// all its parents have been emitted.
			this.sortedNodes.clear();
			ArrayList<GraphNode> roots = new ArrayList<>();
			int size = this.nodes.size();

			for (int i = 0; i < size; ++i)
			{
				GraphNode node = this.nodes.get(i);
				if (node.incoming == null || node.incoming.size() == 0)
				{
					// dependency-less nodes are roots in first pass.
					roots.add(node);
				}
			}

			ArrayList<GraphNode> temp = new ArrayList<>();

			// keep processing child nodes of tracked nodes until we have visited
			// all nodes in the graph.
			while (roots.size() > 0)
			{
				int numNodes = roots.size();
				for (int i = 0; i < numNodes; ++i)
				{
					GraphNode node = roots.get(i);
					this.sortedNodes.add(node);

					if (node.children != null)
						for (int j = 0, cSize = node.children.size(); j < cSize; ++j)
						{
							GraphNode child = node.children.get(j);
							// Parents are consumed here; the unchanged-graph branch below rebuilds
							// them from incoming.
							child.parents.remove(node);

							if (child.parents.size() == 0)
								temp.add(child);
						}

				}

				// now that we have finished processing all tracked nodes,
				// swap in the cached nodes for next pass.
				roots.clear();
				roots.addAll(temp);
				temp.clear();
			}

			this.dependenciesDirty = false;

			// Nodes on a cycle never reach zero parents, e.g. A→B→A, so fewer nodes get sorted.
			if (this.sortedNodes.size() != this.nodes.size())
				throw new IllegalStateException("Circular dependencies cannot exist in AnimatorSet");
		}
		else
		{
			// restore the parents of every node from its dependencies
			for (int i = 0, size = this.nodes.size(); i < size; ++i)
			{
				GraphNode node = this.nodes.get(i);
				if (node.incoming != null && node.incoming.size() > 0)
				{
					int sizeIncoming = node.incoming.size();
					for (int j = 0; j < sizeIncoming; ++j)
					{
						TypedIndex dep = node.incoming.get(j);
						if (node.parents == null) node.parents = new ArrayList<>();
						if (!node.parents.contains(dep.type))
							node.parents.add(dep.type);
					}
				}
				node.visited = false;
			}
		}

		int size = this.sortedNodes.size();

		for (int i = 0; i < size; ++i)
		{
			GraphNode node = this.sortedNodes.get(i);
			// Strips listeners from an earlier run so each child holds at most one of each kind
			// per run.
			ArrayList<AnimatorListener> listeners = node.owner.listeners;
			if (listeners != null && listeners.size() > 0)
				for (AnimatorListener listener : new ArrayList<>(listeners))
					if (listener instanceof PendingLatchListener || listener instanceof GroupTransitionListener)
						node.owner.removeListener(listener);
		}

		// any nodes without any dependencies become tracked nodes
		ArrayList<GraphNode> tracker = new ArrayList<>();
		for (int i = 0; i < size; ++i)
		{
			GraphNode node = this.sortedNodes.get(i);
			// One shared listener, created on first use and attached to every child.
			if (this.listener == null)
				this.listener = new GroupTransitionListener(this, this);

			if (node.incoming == null || node.incoming.size() == 0) tracker.add(node);
			else
			{
				int sizeIncoming = node.incoming.size();
				for (int j = 0; j < sizeIncoming; ++j)
				{
					TypedIndex dep = node.incoming.get(j);
					// Dependent nodes are not started here. A latch listener on each dependency
					// carries the node and the edge index.
					dep.type.owner.addListener(new AnimationDependencyListener(this, node, dep.index));
				}
				node.outgoing = (ArrayList<TypedIndex>) node.incoming.clone();
			}

			node.owner.addListener(this.listener);
		}

		// a tracked node indicates a non-dependent animation
		for (GraphNode tracked : tracker)
		{
			// Only nodes without dependencies are started directly and recorded in animators.
			tracked.owner.onEnd();
			this.animators.add(tracked.owner);
		}

		// notify all registered listeners
		ArrayList<AnimatorListener> listeners = this.listeners;
		if (listeners != null)
		{
			ArrayList<AnimatorListener> tmpListeners = (ArrayList<AnimatorListener>) listeners.clone();
			int numListeners = tmpListeners.size();
			for (int i = 0; i < numListeners; ++i)
				tmpListeners.get(i).onAnimationStart(this);
		}

		// With no nodes nothing will finish later, so pending is cleared and end fires right after
		// start.
		if (nodes.size() == 0)
		{
			this.pending = false;
			// nothing to animate: notify the end right away
			ArrayList<AnimatorListener> listeners2 = this.listeners;
			if (listeners2 != null)
			{
				ArrayList<AnimatorListener> tmpListeners = (ArrayList<AnimatorListener>) listeners2.clone();
				for (int i = 0, numListeners = tmpListeners.size(); i < numListeners; ++i)
					tmpListeners.get(i).onAnimationEnd(this);
			}
		}
	}

	@Override
	public AnimationSet clone()
	{
		// super.clone() shares the collections, so each graph collection is replaced and every
		// node is cloned.
		AnimationSet anim = (AnimationSet) super.clone();
		anim.dependenciesDirty = true;
		anim.canceled = false;
		anim.pending = false;
		anim.listener = null;
		anim.animators = new ArrayList<>();
		anim.nodeMap = new HashMap<>();
		anim.nodes = new ArrayList<>();
		anim.sortedNodes = new ArrayList<>();

		HashMap<GraphNode, GraphNode> nodeCloneMap = new HashMap<>();
		for (GraphNode node : this.nodes)
		{
			GraphNode nodeClone = node.clone();
			nodeCloneMap.put(node, nodeClone);
			anim.nodes.add(nodeClone);
			anim.nodeMap.put(nodeClone.owner, nodeClone);
			// clear out any listeners that were set up by the AnimationSet;
			// these will be set up when the clone's onEnd() is called
			nodeClone.incoming = null;
			nodeClone.outgoing = null;
			nodeClone.children = null;
			nodeClone.parents = null;
			ArrayList<AnimatorListener> cloneListeners = nodeClone.owner.listeners;
			if (cloneListeners != null)
			{
				ArrayList<AnimatorListener> listenersToRemove = null;
				for (AnimatorListener listener : cloneListeners)
					if (listener instanceof GroupTransitionListener)
					{
						if (listenersToRemove == null) listenersToRemove = new ArrayList<>();
						listenersToRemove.add(listener);
					}

				if (listenersToRemove != null)
					for (AnimatorListener listener : listenersToRemove)
						cloneListeners.remove(listener);
			}
		}

		// Edges are rebuilt against cloned nodes. This needs every clone mapped first, so it runs
		// as a separate pass.
		for (GraphNode node : this.nodes)
		{
			GraphNode nodeClone = nodeCloneMap.get(node);
			if (node.incoming != null)
			{
				for (TypedIndex deps : node.incoming)
				{
					GraphNode depNode = nodeCloneMap.get(deps.type);
					nodeClone.addEdge(new TypedIndex(depNode, deps.index));
				}
			}
		}

		return anim;
	}

	public ArrayList<GraphNode> nodes = new ArrayList<>();
	public ArrayList<GraphNode> sortedNodes = new ArrayList<>();
	public HashMap<AnimatorBase, GraphNode> nodeMap = new HashMap<>();
	public ArrayList<AnimatorBase> animators = new ArrayList<>();

	@Override
	public boolean isRunning() {
		for (GraphNode node : this.nodes)
			if (node.owner.isRunning())
				return true;
		return false;
	}

	/**
	 * Sets the interpolator on all child animations.
	 */
	@Override
	public void setInterpolator(Interpolator interpolator)
	{
		for (GraphNode node : nodes)
			node.owner.setInterpolator(interpolator);
	}

	/**
	 * Returns the animators of all nodes of this set.
	 */
	public ArrayList<AnimatorBase> getChildAnimations()
	{
		ArrayList<AnimatorBase> animations = new ArrayList<>();
		for (GraphNode node : nodes)
			animations.add(node.owner);
		return animations;
	}

	/**
	 * Sets the length of every child animation.
	 *
	 * @param duration The length of the animation, in milliseconds.
	 * @throws IllegalArgumentException if <code>duration</code> is negative.
	 */
	@Override
	public AnimationSet setDuration(long duration)
	{
		// Zero is allowed; only negative values throw.
		if(duration < 0)
			throw new IllegalArgumentException("duration must be a value of zero or greater");

		for (GraphNode node : this.nodes)
			node.owner.setDuration(duration);

		return this;
	}

}
