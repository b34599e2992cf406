/*
 * Solves a widget's vertical placement inside a dependency-graph layout. apply() reads the
 * widget's vertical size behaviour and anchors, links the start, end, baseline and dimension nodes
 * to their targets, and registers this run on the nodes it waits on. update() then computes the
 * height and positions from whichever of those nodes are resolved, and setSizeFromDependency()
 * copies the solved start into positionY. update() relies on sizeBehaviour, helper and the
 * dimension's readyToSolve flag, all of which apply() sets, so apply() has to run first. clear()
 * and invalidate() reset the nodes, so the graph can be built again or solved again.
 */
package unnamed;

import java.util.ArrayList;

public final class VerticalRun extends LayoutRun {
    /**
     * Node for the baseline position; apply() ties it to the start node, offset either by
     * baselineDistance or by the helper's value.
     */
    public RunNode baseline;
    /**
     * Created by apply() only for widgets that have a baseline, and used as the scale source that
     * links the baseline to the start.
     */
    public BaselineDimension helper;

    public VerticalRun(LayoutWidget constraintWidget) {
        super(constraintWidget);
    }

    @Override // unnamed.LayoutRun
    public final void update(RunDependency dependency) {
        // When the ordinal of the run type is 3, the run is only centered between the widget's top
        // and bottom anchors, and none of the size or bias solving below takes place.
        if (BundleUtil.ordinal(this.runType) == 3) {
            LayoutWidget centerWidget = this.widget;
            updateRunCenter(centerWidget.topAnchor, centerWidget.bottomAnchor, 1);
            return;
        }
        DimensionNode dimensionNode = this.dimension;
        SizeBehaviour matchConstraint = SizeBehaviour.MATCH_CONSTRAINT;
        // Only a match-constraint height that apply() marked ready and that is still unresolved is
        // computed here; fixed heights and heights already solved go straight to positioning.
        if (dimensionNode.readyToSolve && !dimensionNode.resolved && this.sizeBehaviour == matchConstraint) {
            LayoutWidget constraintWidget = this.widget;
            int defaultHeight = constraintWidget.matchDefaultHeight;
            // A matchDefaultHeight of 2 takes a share of the parent's height, and 3 derives the
            // height from the resolved width and the ratio; any other value leaves the dimension
            // to the start and end step below.
            if (defaultHeight != 2) {
                if (defaultHeight == 3) {
                    RunNode horizontalDimension = constraintWidget.horizontalRun.dimension;
                    if (horizontalDimension.resolved) {
                        int ratioSide = constraintWidget.ratioSide;
                        int size;
                        // With ratioSide 0 the height is the width times the ratio, and with 1 or
                        // -1 it is the width divided by the ratio, rounded by adding 0.5 and
                        // truncating. A width of 200 with a ratio of 1.5 gives 300 for side 0 and
                        // 133 for side 1. Any other side resolves to 0.
                        if (ratioSide != -1) {
                            if (ratioSide == 0) {
                                size = (int) (horizontalDimension.value * constraintWidget.ratio + 0.5F);
                            } else if (ratioSide != 1) {
                                size = 0;
                            } else {
                                size = (int) (horizontalDimension.value / constraintWidget.ratio + 0.5F);
                            }
                        } else {
                            size = (int) (horizontalDimension.value / constraintWidget.ratio + 0.5F);
                        }
                        dimensionNode.resolve(size);
                    }
                }
            } else {
                LayoutWidget parent = constraintWidget.parent;
                if (parent != null) {
                    RunNode parentDimension = parent.verticalRun.dimension;
                    // percentHeight is a fraction, so a parent height of 600 and a percent of 0.25
                    // give (int) 150.5, which is 150. A missing parent, or a parent whose height
                    // is not resolved, leaves the dimension unresolved.
                    if (parentDimension.resolved) {
                        float percent = constraintWidget.percentHeight;
                        dimensionNode.resolve((int) (parentDimension.value * percent + 0.5F));
                    }
                }
            }
        }
        RunNode startNode = this.start;
        ArrayList startTargets = startNode.targets;
        if (startNode.readyToSolve) {
            RunNode endNode = this.end;
            ArrayList endTargets = endNode.targets;
            // Positioning needs both ends ready, and it is skipped once start, end and dimension
            // are all resolved, so repeated calls do no extra work.
            if (endNode.readyToSolve && (!startNode.resolved || !endNode.resolved || !dimensionNode.resolved)) {
                if (!dimensionNode.resolved && this.sizeBehaviour == matchConstraint) {
                    LayoutWidget constraintWidget = this.widget;
                    // When matchDefaultWidth is 0 and the widget is not in a vertical chain, a
                    // stretched height fills the space between the targets. A start target of 0
                    // with margin 8 and an end target of 400 with margin -8 give start 8, end 392
                    // and height 384.
                    if (constraintWidget.matchDefaultWidth == 0 && !constraintWidget.isInVerticalChain()) {
                        RunNode startTarget = (RunNode) startTargets.get(0);
                        RunNode endTarget = (RunNode) endTargets.get(0);
                        int startPosition = startTarget.value + startNode.margin;
                        int endPosition = endTarget.value + endNode.margin;
                        startNode.resolve(startPosition);
                        endNode.resolve(endPosition);
                        dimensionNode.resolve(endPosition - startPosition);
                        return;
                    }
                }
                // With matchConstraintsType 1 the height is the smaller of the space between the
                // targets and the wrap height: 300 available with a wrap of 120 gives 120, and 80
                // available gives 80.
                if (!dimensionNode.resolved && this.sizeBehaviour == matchConstraint && this.matchConstraintsType == 1
                        && startTargets.size() > 0 && endTargets.size() > 0) {
                    RunNode startTarget = (RunNode) startTargets.get(0);
                    RunNode endTarget = (RunNode) endTargets.get(0);
                    int startPosition = startTarget.value + startNode.margin;
                    int available = endTarget.value + endNode.margin - startPosition;
                    int wrapValue = dimensionNode.wrapValue;
                    if (available < wrapValue) {
                        dimensionNode.resolve(available);
                    } else {
                        dimensionNode.resolve(wrapValue);
                    }
                }
                // Once the height is known, start is placed within the free space by verticalBias
                // and end follows at start plus height. Start 8, end 392, height 100 and bias 0.3
                // give 284 × 0.3 + 8.5 = 93.7, so start is 93 and end is 193.
                if (dimensionNode.resolved && startTargets.size() > 0 && endTargets.size() > 0) {
                    RunNode startTarget = (RunNode) startTargets.get(0);
                    RunNode endTarget = (RunNode) endTargets.get(0);
                    int startValue = startTarget.value;
                    int startPosition = startNode.margin + startValue;
                    int endValue = endTarget.value;
                    int endPosition = endNode.margin + endValue;
                    float bias = this.widget.verticalBias;
                    // Both ends on the same target: center without margins
                    if (startTarget == endTarget) {
                        // Both values stay at the raw target value here, so a widget 100 high on a
                        // target at 200 gets (−100 × 0.5) + 200.5 = 150.5, which gives start 150
                        // and end 250.
                        bias = 0.5F;
                    } else {
                        startValue = startPosition;
                        endValue = endPosition;
                    }
                    startNode.resolve((int) ((endValue - startValue - dimensionNode.value) * bias + (startValue + 0.5F)));
                    endNode.resolve(startNode.value + dimensionNode.value);
                }
            }
        }
    }

    @Override // unnamed.LayoutRun
    public final void apply() {
        RunNode baselineNode = this.baseline;
        LayoutWidget constraintWidget = this.widget;
        DimensionNode dimensionNode = this.dimension;
        // A widget that has already been measured fixes the height first, so all the branches
        // below treat that height as resolved.
        if (constraintWidget.measured) {
            dimensionNode.resolve(constraintWidget.getHeight());
        }
        boolean startResolved = dimensionNode.resolved;
        ArrayList dimensionDependencies = dimensionNode.dependencies;
        ArrayList dimensionTargets = dimensionNode.targets;
        SizeBehaviour matchParent = SizeBehaviour.MATCH_PARENT;
        SizeBehaviour fixed = SizeBehaviour.FIXED;
        SizeBehaviour matchConstraint = SizeBehaviour.MATCH_CONSTRAINT;
        RunNode endNode = this.end;
        RunNode startNode = this.start;
        if (!startResolved) {
            LayoutWidget widget = this.widget;
            // Index 1 holds the vertical behaviour. It is only stored while the height is unknown,
            // so a resolved height keeps the behaviour stored earlier.
            this.sizeBehaviour = widget.sizeBehaviours[1];
            if (widget.hasBaseline) {
                this.helper = new BaselineDimension(this);
            }
            SizeBehaviour behavior = this.sizeBehaviour;
            if (behavior != matchConstraint) {
                if (behavior == matchParent) {
                    LayoutWidget parent = this.widget.parent;
                    // A match-parent height inside a fixed-height parent is final: the height is
                    // the parent's height minus the top and bottom margins, start and end are
                    // linked to the parent's start and end, and the rest of apply() is skipped. A
                    // parent of 600 with margins 16 and 24 gives 560.
                    if (parent != null && parent.sizeBehaviours[1] == fixed) {
                        int height = parent.getHeight() - this.widget.topAnchor.getMargin() - this.widget.bottomAnchor.getMargin();
                        LayoutRun.addTarget(startNode, parent.verticalRun.start, this.widget.topAnchor.getMargin());
                        LayoutRun.addTarget(endNode, parent.verticalRun.end, -this.widget.bottomAnchor.getMargin());
                        dimensionNode.resolve(height);
                        return;
                    }
                }
                // Fixed behaviour takes the widget's own height; a match-parent child of a parent
                // that is not fixed falls through unresolved.
                if (behavior == fixed) {
                    dimensionNode.resolve(this.widget.getHeight());
                }
            }
        } else if (this.sizeBehaviour == matchParent) {
            LayoutWidget widget = this.widget;
            LayoutWidget parent = widget.parent;
            if (parent != null && parent.sizeBehaviours[1] == fixed) {
                LayoutRun.addTarget(startNode, parent.verticalRun.start, widget.topAnchor.getMargin());
                LayoutRun.addTarget(endNode, parent.verticalRun.end, -this.widget.bottomAnchor.getMargin());
                return;
            }
        }
        boolean endDimensionResolved = dimensionNode.resolved;
        // A resolved height on a measured widget gets only direct offset links and returns; an
        // unmeasured widget or an unresolved height goes on to the dependency setup further down.
        if (endDimensionResolved) {
            LayoutWidget widget = this.widget;
            if (widget.measured) {
                WidgetAnchor[] anchors = widget.anchors;
                WidgetAnchor topAnchor = anchors[2];
                WidgetAnchor topTarget = topAnchor.target;
                // When anchors 2 and 3, the top and the bottom, both have targets, a vertical
                // chain only stores the margins, with the bottom one negated. Outside a chain,
                // each end is linked to its target with its margin and marked delegateToRun.
                if (topTarget != null && anchors[3].target != null) {
                    boolean inChain = widget.isInVerticalChain();
                    LayoutWidget chainWidget = this.widget;
                    if (inChain) {
                        startNode.margin = chainWidget.anchors[2].getMargin();
                        endNode.margin = -this.widget.anchors[3].getMargin();
                    } else {
                        RunNode startTarget = LayoutRun.getTargetNode(chainWidget.anchors[2]);
                        if (startTarget != null) {
                            LayoutRun.addTarget(startNode, startTarget, this.widget.anchors[2].getMargin());
                        }
                        RunNode endTarget = LayoutRun.getTargetNode(this.widget.anchors[3]);
                        if (endTarget != null) {
                            LayoutRun.addTarget(endNode, endTarget, -this.widget.anchors[3].getMargin());
                        }
                        startNode.delegateToRun = true;
                        endNode.delegateToRun = true;
                    }
                    LayoutWidget baselineWidget = this.widget;
                    if (baselineWidget.hasBaseline) {
                        LayoutRun.addTarget(baselineNode, startNode, baselineWidget.baselineDistance);
                        return;
                    }
                    return;
                }
                // With only the top connected, start is the target plus the margin and end is
                // start plus the resolved height; a target that has no node leaves the run
                // unlinked.
                if (topTarget != null) {
                    RunNode startTarget = LayoutRun.getTargetNode(topAnchor);
                    if (startTarget != null) {
                        LayoutRun.addTarget(startNode, startTarget, this.widget.anchors[2].getMargin());
                        LayoutRun.addTarget(endNode, startNode, dimensionNode.value);
                        LayoutWidget baselineWidget = this.widget;
                        if (baselineWidget.hasBaseline) {
                            LayoutRun.addTarget(baselineNode, startNode, baselineWidget.baselineDistance);
                            return;
                        }
                    }
                    return;
                }
                WidgetAnchor bottomAnchor = anchors[3];
                // With only the bottom connected, the run is built upward: a target of 500, a
                // margin of 20 and a height of 100 give end 480 and start 380.
                if (bottomAnchor.target != null) {
                    RunNode endTarget = LayoutRun.getTargetNode(bottomAnchor);
                    if (endTarget != null) {
                        LayoutRun.addTarget(endNode, endTarget, -this.widget.anchors[3].getMargin());
                        LayoutRun.addTarget(startNode, endNode, -dimensionNode.value);
                    }
                    LayoutWidget baselineWidget = this.widget;
                    if (baselineWidget.hasBaseline) {
                        LayoutRun.addTarget(baselineNode, startNode, baselineWidget.baselineDistance);
                        return;
                    }
                    return;
                }
                WidgetAnchor baselineAnchor = anchors[4];
                // A baseline-only link places the baseline on its target, puts start
                // baselineDistance above it, and puts end one height below start.
                if (baselineAnchor.target != null) {
                    RunNode baselineTarget = LayoutRun.getTargetNode(baselineAnchor);
                    if (baselineTarget != null) {
                        LayoutRun.addTarget(baselineNode, baselineTarget, 0);
                        LayoutRun.addTarget(startNode, baselineNode, -this.widget.baselineDistance);
                        LayoutRun.addTarget(endNode, startNode, dimensionNode.value);
                        return;
                    }
                    return;
                }
                // With no vertical anchors, a child that is not a helper is placed at its getY()
                // offset from the parent's start, but only while anchor 7 has no target.
                if (!(widget instanceof HelperWidget) && widget.parent != null && widget.getAnchor(7).target == null) {
                    LayoutWidget childWidget = this.widget;
                    LayoutRun.addTarget(startNode, childWidget.parent.verticalRun.start, childWidget.getY());
                    LayoutRun.addTarget(endNode, startNode, dimensionNode.value);
                    LayoutWidget baselineWidget = this.widget;
                    if (baselineWidget.hasBaseline) {
                        LayoutRun.addTarget(baselineNode, startNode, baselineWidget.baselineDistance);
                        return;
                    }
                }
                return;
            }
        }
        // From here on the widget is unmeasured or its height is unresolved, so links are
        // registered instead of values. An unresolved match-constraint height waits on the
        // horizontal dimension when matchDefaultHeight is 3 (outside a vertical chain, and only if
        // matchDefaultWidth is not also 3), or on the parent's dimension when it is 2. In both
        // cases start and end are listed as dependencies of the dimension.
        if (!endDimensionResolved && this.sizeBehaviour == matchConstraint) {
            LayoutWidget widget = this.widget;
            int defaultHeight = widget.matchDefaultHeight;
            if (defaultHeight != 2) {
                if (defaultHeight == 3 && !widget.isInVerticalChain()) {
                    LayoutWidget ratioWidget = this.widget;
                    if (ratioWidget.matchDefaultWidth != 3) {
                        RunNode horizontalDimension = ratioWidget.horizontalRun.dimension;
                        dimensionTargets.add(horizontalDimension);
                        horizontalDimension.dependencies.add(dimensionNode);
                        dimensionNode.delegateToRun = true;
                        dimensionDependencies.add(startNode);
                        dimensionDependencies.add(endNode);
                    }
                }
            } else {
                LayoutWidget parent = widget.parent;
                if (parent != null) {
                    RunNode parentDimension = parent.verticalRun.dimension;
                    dimensionTargets.add(parentDimension);
                    parentDimension.dependencies.add(dimensionNode);
                    dimensionNode.delegateToRun = true;
                    dimensionDependencies.add(startNode);
                    dimensionDependencies.add(endNode);
                }
            }
        } else {
            // Every run that is not an unresolved match-constraint one is registered on its own
            // dimension node; an unresolved match-constraint height with any other
            // matchDefaultHeight registers nothing here.
            dimensionNode.addDependency(this);
        }
        LayoutWidget widget = this.widget;
        WidgetAnchor[] anchors = widget.anchors;
        WidgetAnchor topAnchor = anchors[2];
        WidgetAnchor topTarget = topAnchor.target;
        // With both the top and the bottom connected outside a chain, start and end get no fixed
        // offsets; instead the run is added as a dependency of both targets.
        if (topTarget != null && anchors[3].target != null) {
            boolean inChain = widget.isInVerticalChain();
            LayoutWidget chainWidget = this.widget;
            if (inChain) {
                startNode.margin = chainWidget.anchors[2].getMargin();
                endNode.margin = -this.widget.anchors[3].getMargin();
            } else {
                RunNode startTarget = LayoutRun.getTargetNode(chainWidget.anchors[2]);
                RunNode endTarget = LayoutRun.getTargetNode(this.widget.anchors[3]);
                if (startTarget != null) {
                    startTarget.addDependency(this);
                }
                if (endTarget != null) {
                    endTarget.addDependency(this);
                }
                this.runType = 4;
            }
            if (this.widget.hasBaseline) {
                // addScaledTarget links the baseline to start through the helper, so the baseline
                // offset follows the helper's value instead of a fixed number.
                addScaledTarget(baselineNode, startNode, 1, this.helper);
            }
        } else if (topTarget != null) {
            // With only the top connected, start is the target plus the margin and end is start
            // plus one times the dimension, so end follows whenever the height resolves.
            RunNode startTarget = LayoutRun.getTargetNode(topAnchor);
            if (startTarget != null) {
                LayoutRun.addTarget(startNode, startTarget, this.widget.anchors[2].getMargin());
                addScaledTarget(endNode, startNode, 1, dimensionNode);
                if (this.widget.hasBaseline) {
                    addScaledTarget(baselineNode, startNode, 1, this.helper);
                }
                // For a ratio-driven height whose width is also match-constraint, the two
                // dimension nodes are linked in both directions and this run is stored as the
                // dimension's updateDelegate.
                if (this.sizeBehaviour == matchConstraint) {
                    LayoutWidget ratioWidget = this.widget;
                    if (ratioWidget.ratio > 0.0F) {
                        LayoutRun horizontalRun = ratioWidget.horizontalRun;
                        if (horizontalRun.sizeBehaviour == matchConstraint) {
                            horizontalRun.dimension.dependencies.add(dimensionNode);
                            dimensionTargets.add(this.widget.horizontalRun.dimension);
                            dimensionNode.updateDelegate = this;
                        }
                    }
                }
            }
        } else {
            WidgetAnchor bottomAnchor = anchors[3];
            if (bottomAnchor.target != null) {
                RunNode endTarget = LayoutRun.getTargetNode(bottomAnchor);
                if (endTarget != null) {
                    LayoutRun.addTarget(endNode, endTarget, -this.widget.anchors[3].getMargin());
                    // A scale of -1 places start one height above end.
                    addScaledTarget(startNode, endNode, -1, dimensionNode);
                    if (this.widget.hasBaseline) {
                        addScaledTarget(baselineNode, startNode, 1, this.helper);
                    }
                }
            } else {
                WidgetAnchor baselineAnchor = anchors[4];
                if (baselineAnchor.target != null) {
                    RunNode baselineTarget = LayoutRun.getTargetNode(baselineAnchor);
                    if (baselineTarget != null) {
                        LayoutRun.addTarget(baselineNode, baselineTarget, 0);
                        // Start sits the helper's value above the baseline node, and end sits one
                        // height below start.
                        addScaledTarget(startNode, baselineNode, -1, this.helper);
                        addScaledTarget(endNode, startNode, 1, dimensionNode);
                    }
                } else if (!(widget instanceof HelperWidget)) {
                    LayoutWidget parent = widget.parent;
                    if (parent != null) {
                        LayoutRun.addTarget(startNode, parent.verticalRun.start, widget.getY());
                        addScaledTarget(endNode, startNode, 1, dimensionNode);
                        if (this.widget.hasBaseline) {
                            addScaledTarget(baselineNode, startNode, 1, this.helper);
                        }
                        if (this.sizeBehaviour == matchConstraint) {
                            LayoutWidget ratioWidget = this.widget;
                            if (ratioWidget.ratio > 0.0F) {
                                LayoutRun horizontalRun = ratioWidget.horizontalRun;
                                if (horizontalRun.sizeBehaviour == matchConstraint) {
                                    horizontalRun.dimension.dependencies.add(dimensionNode);
                                    dimensionTargets.add(this.widget.horizontalRun.dimension);
                                    dimensionNode.updateDelegate = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A dimension with no targets waits on nothing, so it is marked ready; update() only
        // solves match-constraint heights whose dimension is ready.
        if (dimensionTargets.size() == 0) {
            dimensionNode.readyToSolve = true;
        }
    }

    @Override // unnamed.LayoutRun
    public final void clear() {
        // Removes the group and all node state, so apply() can build the links again, and resets
        // solved so the run gets solved again.
        this.runGroup = null;
        this.start.clear();
        this.end.clear();
        this.baseline.clear();
        this.dimension.clear();
        this.solved = false;
    }

    /**
     * Unlike clear(), this keeps runGroup and only marks the dimension node unresolved without
     * clearing it, while start, end and baseline are both cleared and marked unresolved.
     */
    public final void invalidate() {
        this.solved = false;
        this.start.clear();
        this.start.resolved = false;
        this.end.clear();
        this.end.resolved = false;
        this.baseline.clear();
        this.baseline.resolved = false;
        this.dimension.resolved = false;
    }

    @Override // unnamed.LayoutRun
    public final boolean isResolvedByParent() {
        // Gives true unless the height is match-constraint with a non-zero matchDefaultHeight,
        // such as the percent mode (2) or the ratio mode (3) used in update().
        if (this.sizeBehaviour == SizeBehaviour.MATCH_CONSTRAINT) {
            return this.widget.matchDefaultHeight == 0;
        }
        return true;
    }

    @Override // unnamed.LayoutRun
    public final void setSizeFromDependency() {
        RunNode startNode = this.start;
        // Only a resolved start is copied to positionY; an unresolved start leaves the earlier
        // position in place.
        if (startNode.resolved) {
            this.widget.positionY = startNode.value;
        }
    }

    @Override
    public final String toString() {
        return "VerticalRun " + this.widget.debugName;
    }
}
