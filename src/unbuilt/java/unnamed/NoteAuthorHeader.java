/*
 * Compose content function called with a scope, the Composer and the changed flags. It emits a row
 * node with a spacing of 4 and vertically centered children. The row shows the note author's
 * display name, which takes the remaining width and triggers a remembered click action of kind 1.
 * When the note has a receiver, the row also shows a label from a string resource and the
 * receiver's name with a click action of kind 2. Both names use the body text style and the same
 * color resource, and both are limited to 20 characters.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.LayoutWeightElement;

import ist.giloo.android.data.model.bean.Author;
import ist.giloo.android.data.model.bean.v2.Note;

public final class NoteAuthorHeader implements Function3 {
	public final Note note;
	public final NoteActions callback;

	public NoteAuthorHeader(Note note, NoteActions noteActions) {
		this.note = note;
		this.callback = noteActions;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		UnitObject unitObject;
		Note note;
		String constructor;
		InternalAsynchronousReader internalAsynchronousReader = (InternalAsynchronousReader) obj;
		Composer actionContext = (Composer) obj2;
		// The body is skipped only when the flags masked with 17 equal 16 and the composer reports
		// that it may skip; skipToGroupEnd then jumps past the content emitted earlier.
		int intValue = ((Number)obj3).intValue();
		internalAsynchronousReader.getClass();
		if ((intValue & 17) == 16 && actionContext.getSkipping()) {
			actionContext.skipToGroupEnd();
		} else {
			LayerNode layerNode = androidx.compose.foundation.layout.c.i();
			Alignment.Vertical keyEvent = Alignments.CENTER_VERTICALLY;
			BaseState AutoCompleteDropdownKt = RowMeasure.rowMeasurePolicy(new SpacedArrangement(4.0f, true, ComposeLambda.alignStart), keyEvent, actionContext, 54);
			int i = CompositionKeys.currentHash(actionContext);
			CompositionLocalsMap localsMap = actionContext.getCurrentCompositionLocalMap();
			LayerNode LocalAutofillTree = ModifierTools.materialize(actionContext, layerNode);
			UiNodeSpec.companion.getClass();
			Function0<ComposeUiNode> constructor2 = NodeSetters.nodeFactory;
			// Node emission follows a fixed order: start the reusable node, create it on first
			// insertion or reuse it otherwise, set the measure policy, locals, key hash and
			// modifier, and close it with endNode at the end of this branch.
			actionContext.startReusableNode();
			if (actionContext.getInserting()) {
				actionContext.createNode(constructor2);
			} else {
				actionContext.useNode();
			}
			ComposeUpdater.set(actionContext, NodeSetters.setMeasurePolicy, AutoCompleteDropdownKt);
			ComposeUpdater.set(actionContext, NodeSetters.setLocals, localsMap);
			Function2 Asynctransaction_modifierKt = NodeSetters.setKeyHash;
			// The key hash is applied only when inserting or when it differs from the remembered
			// value.
			if (actionContext.getInserting() || !Intrinsics.areEqual(actionContext.rememberedValue(), i)) {
				NodeHelpers.applyKeyHash(i, actionContext, i, Asynctransaction_modifierKt);
			}
			ComposeUpdater.set(actionContext, NodeSetters.setModifier, LocalAutofillTree);
			Note note2 = this.note;
			Author author = note2.getAuthor();
			// The name falls back from the author's name to the author's username and then to an
			// empty string; anything longer than 20 characters is cut with take(20), so a
			// 25-character name shows 20.
			if (author == null || (constructor = author.getName()) == null) {
				Author getIntrinsicSize = note2.getAuthor();
				if (getIntrinsicSize != null) {
					constructor = getIntrinsicSize.getUsername();
				} else {
					constructor = null;
				}
				if (constructor == null) {
					constructor = "";
				}
			}
			if (constructor.length() > 20) {
				constructor = StringUtils.take(20, constructor);
			}
			ProvidableCompositionLocal<TypeStyles> BottomSheetView = TypographyLocals.LOCAL;
			TextStyle AndroidView_androidKt = ((TypeStyles) actionContext.consume(BottomSheetView)).bodyStyle;
			long h = ResourceLoaders.color(2131100046, actionContext);
			LayoutWeightElement LayoutWeightElement = new LayoutWeightElement(1.0f, false);
			// Each click action is remembered inside its own replace group and rebuilt only when
			// the callback or the note changed, or when the slot still holds the empty marker on
			// first composition.
			actionContext.startReplaceGroup(-852296590);
			NoteActions noteActions = this.callback;
			boolean changed = actionContext.changed(noteActions) | actionContext.changed(note2);
			Object rememberedValue = actionContext.rememberedValue();
			Object invoke = CompositionMarkers.EMPTY;
			if (changed || rememberedValue == invoke) {
				rememberedValue = new NoteClickAction(noteActions, note2, 1);
				actionContext.updateRememberedValue(rememberedValue);
			}
			Function0 clickable = (Function0) rememberedValue;
			actionContext.endReplaceGroup();
			// The author name is laid out with a weight of 1, so it fills the space the receiver
			// texts leave, and it is clickable.
			Texts.text(constructor, androidx.compose.foundation.a.d(LayoutWeightElement, false, clickable, 7), h, 0L, null, 0L, 0L, 2, false, 1, 0, null, AndroidView_androidKt, actionContext, 0, 24960, 110584);
			// This group wraps everything that appears only when the note has a receiver.
			actionContext.startReplaceGroup(-852290225);
			// Both branches assign the same note object, so the code below reads note2 under
			// another name.
			if (note2.getReceiver() != null) {
				note = note2;
				Texts.text(GeneralUtils.getStringResource(2131886342, actionContext), null, ResourceLoaders.color(2131100048, actionContext), 0L, null, 0L, 0L, 0, false, 0, 0, null, ((TypeStyles) actionContext.consume(BottomSheetView)).label, actionContext, 0, 0, 131066);
			} else {
				note = note2;
			}
			if (note.getReceiver() != null) {
				// The receiver name falls back to the username and then to an empty string, and is
				// shortened to 20 characters like the author name.
				String f = note.getReceiver().getName();
				if (f == null) {
					f = note.getReceiver().getUsername();
				}
				if (f == null) {
					f = "";
				}
				if (f.length() > 20) {
					f = StringUtils.take(20, f);
				}
				TextStyle ProgressBar_androidKt = ((TypeStyles) actionContext.consume(BottomSheetView)).bodyStyle;
				long h2 = ResourceLoaders.color(2131100046, actionContext);
				actionContext.startReplaceGroup(1195610644);
				boolean changed2 = actionContext.changed(noteActions) | actionContext.changed(note);
				Object rememberedValue2 = actionContext.rememberedValue();
				if (changed2 || rememberedValue2 == invoke) {
					rememberedValue2 = new NoteClickAction(noteActions, note, 2);
					actionContext.updateRememberedValue(rememberedValue2);
				}
				Function0 clickable2 = (Function0) rememberedValue2;
				actionContext.endReplaceGroup();
				Texts.text(f, androidx.compose.foundation.a.d(ModifierRoot.INSTANCE, false, clickable2, 7), h2, 0L, null, 0L, 0L, 2, false, 1, 0, null, ProgressBar_androidKt, actionContext, 0, 24960, 110584);
			}
			actionContext.endReplaceGroup();
			// Closes the row node, after the receiver's label and name.
			actionContext.endNode();
		}
		// The function returns the Unit-like instance whether or not the body was skipped.
		unitObject = UnitObject.INSTANCE;
		return unitObject;
	}
}
