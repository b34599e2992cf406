/*
 * Holds five Compose-related callbacks of three arguments, picked by branch, with state and extra
 * cast to a different type in each. Branch 0 forwards accepted entries as offset deltas into a
 * lazily started channel. Branch 1 remembers a holder for a resolved value, and branch 2 picks a
 * pager snap target. Branch 3 emits a centered box that fades and scales its content, and the
 * default branch applies a typeface span. Composable branches read remembered slots in a fixed
 * order, which must stay the same across recompositions.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.graphics.Typeface;
import android.text.Spannable;

import java.util.ArrayList;

public final class ComposeLambda extends Lambda implements Function3 {

   /**
    * Selects the invoke branch; any value other than 0 to 3 runs the typeface branch.
    */
   public final int branch;

   /**
    * Per-branch receiver: RecyclerConfigurator, ComposeResolver, PagerState, a list or a
    * Spannable; extra is likewise an observer, value holder, direction, ComposeRef or typeface
    * cache.
    */
   public final Object state;

   public final Object extra;

   public ComposeLambda(Object state, int branch, Object extra) {
      super(3);
      this.branch = branch;
      this.state = state;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Object empty = CompositionMarkers.EMPTY;
      Unit unit = Unit.INSTANCE;
      switch (this.branch) {
         case 0: {
            ImageEntry entry = (ImageEntry) first;
            ImageEntry other = (ImageEntry) second;
            long offset = ((PackedOffset) third).packed;
            RecyclerConfigurator config = (RecyclerConfigurator) this.state;
            // Entries the predicate rejects are ignored, and no channel or job is created for
            // them.
            if ((Boolean) config.predicate.invoke(entry)) {
               // The started flag makes the collecting job launch once per config, while the
               // channel is created on first need.
               if (!config.started) {
                  if (config.channel == null) {
                     config.channel = NodeUtils.createChannel(Integer.MAX_VALUE, 6, null);
                  }
                  config.started = true;
                  CoroutineLauncher.launch(config.getScope(), null, new CollectJob(config, null), 3);
               }
               LifecycleRunner.observe((FlowObserver) this.extra, entry);
               // The emitted delta is other's position minus the packed offset.
               long delta = PackedOffset.subtract(other.position, offset);
               StateEmitter emitter = config.channel;
               if (emitter != null) {
                  emitter.tryEmit(new ValueEvent(delta));
               }
            }
            return unit;
         }
         case 1: {
            Modifier modifier = (Modifier) first;
            Composer composer = (Composer) second;
            ((Number) third).intValue();
            composer.startReplaceGroup(-353972293);
            ResolvedValue resolved = ((ComposeResolver) this.state).resolve((ValueHolder) this.extra, composer);
            // The holder is rebuilt only when the resolved value changed or the slot is still
            // empty, so callers otherwise get the same holder across recompositions.
            boolean changed = composer.changed(resolved);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
               remembered = new ResolvedHolder(resolved);
               composer.updateRememberedValue(remembered);
            }
            ResolvedHolder holder = (ResolvedHolder) remembered;
            composer.endReplaceGroup();
            return holder;
         }
         case 2: {
            float velocity = ((Number) first).floatValue();
            float lowerBound = ((Number) second).floatValue();
            float upperBound = ((Number) third).floatValue();
            PagerState pager = (PagerState) this.state;
            Direction direction = (Direction) this.extra;
            boolean flip = Plugins.shouldFlip(pager, velocity);
            // Horizontal pagers with a non-Ltr direction invert the flip decision.
            if (pager.layoutInfo().orientation != Orientation.Vertical && direction != Direction.Ltr) {
               flip = !flip;
            }
            float pageOffset;
            // A zero page size would divide by zero, so the offset is forced to 0.
            if (pager.getPageSize() == 0) {
               pageOffset = 0.0F;
            } else {
               pageOffset = Plugins.pageSize(pager) / (float) pager.getPageSize();
            }
            // The fraction is the part after the whole pages: 2.7 gives 0.7, and -1.3 gives -0.3
            // because the int cast truncates toward zero.
            float fraction = pageOffset - (int) pageOffset;
            Density density = pager.density;
            // 0: below the fling threshold, 1: positive fling, 2: negative fling
            int flingDirection = 0;
            // The threshold is 400 dp in pixels. At density 2 it is 800, so a velocity of -1000
            // gives direction 2 and the lower bound, while 500 stays below it.
            if (!(Math.abs(velocity) < density.toPx(400.0F))) {
               if (velocity > 0.0F) {
                  flingDirection = 1;
               } else {
                  flingDirection = 2;
               }
            }
            float target = 0.0F;
            if (flingDirection == 0) {
               // When the fractional offset exceeds one half, flip alone picks the bound.
               if (Math.abs(fraction) > 0.5F) {
                  if (!flip) {
                     target = lowerBound;
                  } else {
                     target = upperBound;
                  }
               } else {
                  float absOffset = Math.abs(pageOffset);
                  Density pagerDensity = pager.density;
                  FlingConfig defaults = FlingDefaults.DEFAULT;
                  // The ternary is the whole condition: once the offset reaches min(56 dp, half a
                  // page) divided by the page size, flip decides. Below that, the bound with the
                  // smaller magnitude wins, and ties go to upper. Example: page size 1000 at
                  // density 2 gives min(112, 500)/1000 = 0.112. With page size 0 the threshold is
                  // NaN, the comparison fails and the smaller bound wins.
                  if (absOffset >= Math.abs(Math.min(pagerDensity.toPx(56.0F), pager.getPageSize() / 2.0F) / pager.getPageSize()) ? flip
                        : Math.abs(lowerBound) < Math.abs(upperBound)) {
                     target = lowerBound;
                  } else {
                     target = upperBound;
                  }
               }
            } else if (flingDirection != 1) {
               if (flingDirection == 2) {
                  target = lowerBound;
               }
            } else {
               target = upperBound;
            }
            return target;
         }
         case 3: {
            Function2 content = (Function2) first;
            Composer composer = (Composer) second;
            int changedFlags = ((Number) third).intValue();
            ComposeRef ref = (ComposeRef) this.extra;
            // When the caller's flags leave content's change bits unset, they are filled from the
            // composer: 4 if content changed, 2 if it did not.
            if ((changedFlags & 6) == 0) {
               changedFlags |= composer.changed(content) ? 4 : 2;
            }
            // Composition is skipped only when the masked bits equal 18 (bit 0 clear, bits 1 and 4
            // set) and the composer allows skipping.
            if ((changedFlags & 0x13) == 18 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               int delay;
               // The 75 delay applies whenever the filtered list does not hold exactly one
               // element, including when it is empty.
               if (ListUtils.filterList((ArrayList) this.state).size() != 1) {
                  delay = 75;
               } else {
                  delay = 0;
               }
               SpringCurve stiff = Springs.STIFF;
               SpringSpec alphaSpec = new SpringSpec(150, delay, stiff);
               boolean refChanged = composer.changed(null) | composer.changed(ref);
               Object remembered = composer.rememberedValue();
               // The finish callback is rebuilt when ref changes, and the alpha task below then
               // sees a changed callback and is rebuilt too.
               if (refChanged || remembered == empty) {
                  remembered = new RefLambda(23, ref);
                  composer.updateRememberedValue(remembered);
               }
               Function0 onFinished = (Function0) remembered;
               Object alphaValue = composer.rememberedValue();
               // Alpha starts at 0 and is created only when the slot is empty, so later
               // compositions reuse the same animatable; scale below works the same way from 0.8.
               if (alphaValue == empty) {
                  alphaValue = AnimatableFactory.create(0.0F);
                  composer.updateRememberedValue(alphaValue);
               }
               SimplifiedAuth alpha = (SimplifiedAuth) alphaValue;
               Boolean key = Boolean.TRUE;
               boolean alphaChanged = composer.changed(alpha) | composer.changed(true) | composer.changed(alphaSpec)
                     | composer.changed(onFinished);
               Object alphaEffect = composer.rememberedValue();
               // Each task is replaced only when its animatable, spec or callback reports a
               // change.
               if (alphaChanged || alphaEffect == empty) {
                  AnimationTask task = new AnimationTask(alpha, alphaSpec, onFinished, null, 24);
                  composer.updateRememberedValue(task);
                  alphaEffect = task;
               }
               NodeUtils.runEffect(composer, (Function2) alphaEffect, key);
               AnimationValue alphaState = alpha.state;
               BounceCurve bouncy = Springs.BOUNCY;
               SpringSpec scaleSpec = new SpringSpec(150, delay, bouncy);
               Object scaleValue = composer.rememberedValue();
               if (scaleValue == empty) {
                  scaleValue = AnimatableFactory.create(0.8F);
                  composer.updateRememberedValue(scaleValue);
               }
               SimplifiedAuth scale = (SimplifiedAuth) scaleValue;
               boolean scaleChanged = composer.changed(scale) | composer.changed(true) | composer.changed(scaleSpec);
               Object scaleEffect = composer.rememberedValue();
               if (scaleChanged || scaleEffect == empty) {
                  scaleEffect = new TargetAnimationTask(scale, scaleSpec, null, 12);
                  composer.updateRememberedValue(scaleEffect);
               }
               NodeUtils.runEffect(composer, (Function2) scaleEffect, key);
               AnimationValue scaleState = scale.state;
               // Both axes read the same scale value, so scaling is always uniform.
               float scaleX = ((Number) scaleState.current.getValue()).floatValue();
               float scaleY = ((Number) scaleState.current.getValue()).floatValue();
               float alphaFraction = ((Number) alphaState.current.getValue()).floatValue();
               Modifier layered = androidx.compose.ui.graphics.a.b(EmptyModifier.INSTANCE, scaleX, scaleY, alphaFraction,
                     0.0F, null, false, 131064);
               boolean nullChanged = composer.changed(null);
               Object semantics = composer.rememberedValue();
               if (nullChanged || semantics == empty) {
                  semantics = new IndexedConsumer(1, 22);
                  composer.updateRememberedValue(semantics);
               }
               Modifier modifier = ModifierUtils.wrap(layered, false, (Function1) semantics);
               MeasurePolicy policy = BoxLayout.measurePolicy(Alignments.CENTER, false);
               int hash = PermissionChecker.compoundKeyHash(composer);
               CompositionContext context = composer.buildContext();
               Modifier materialized = ModifierTools.materialize(composer, modifier);
               ComposeUiNode.Companion.getClass();
               NodeFactory ctor = ComposeNodeHelper.constructor;
               // The node is created or reused first, then policy, context, key hash and modifier
               // are set. Content is composed before endNode, so it becomes the node's child.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(ctor);
               } else {
                  composer.useNode();
               }
               ComposeUpdater.set(composer, ComposeNodeHelper.setPolicy, policy);
               ComposeUpdater.set(composer, ComposeNodeHelper.setContext, context);
               IntPairSetter setBlock = ComposeNodeHelper.setBlock;
               // The compound key hash is written on insert or when the stored one no longer
               // matches.
               if (composer.getInserting() || !CurrentUserKt.matches(composer.rememberedValue(), hash)) {
                  NodeHelpers.applyKeyHash(hash, composer, hash, setBlock);
               }
               ComposeUpdater.set(composer, ComposeNodeHelper.setModifier, materialized);
               // Only bits 1 to 3 of the flags are passed on to content.
               content.invoke(composer, changedFlags & 0xe);
               composer.endNode();
            }
            return unit;
         }
         default: {
            TextRun run = (TextRun) first;
            int start = ((Number) second).intValue();
            int end = ((Number) third).intValue();
            Spannable spannable = (Spannable) this.state;
            TypefaceCache cache = (TypefaceCache) this.extra;
            FontFamilyRef family = run.family;
            FontStyle style = run.style;
            // Missing run attributes fall back to the default style, weight 400 and stretch 65535.
            FontStyle resolvedStyle = style == null ? FontStyle.DEFAULT : style;
            FontWeight weight = run.weight;
            int weightValue = weight != null ? weight.value : 400;
            FontStretch stretch = run.stretch;
            int stretchValue = stretch != null ? stretch.value : 65535;
            CacheHolder holder = (CacheHolder) cache.holder;
            TypefaceResult result = ((TypefaceLoader) holder.loader).load(family, resolvedStyle, weightValue, stretchValue);
            Typeface typeface;
            // When the instanceof check fails, a new TypefaceEntry linking the result to the
            // previous lastResult replaces it, and that entry's value is used.
            if (!(result instanceof TypefaceResult)) {
               TypefaceEntry previous = holder.lastResult;
               Object resolved = (holder.lastResult = new TypefaceEntry(result, previous)).value;
               resolved.getClass();
               typeface = (Typeface) resolved;
            } else {
               Object value = result.value;
               value.getClass();
               typeface = (Typeface) value;
            }
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of the
            // range does not take the typeface.
            spannable.setSpan(new TypefaceSpan(1, typeface), start, end, 33);
            return unit;
         }
      }
   }
}
