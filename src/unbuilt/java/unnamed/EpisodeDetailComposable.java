/*
 * Draws an episode header as a Compose lambda taking a scope, a Composer and a change bitmask. It
 * emits three nested layout nodes: an outer box holding the cover image, a second box carrying a
 * gradient scrim, and a padded column of texts. The column shows the title, the story, an optional
 * year/duration line and an optional license line. Each node follows the same emit sequence and is
 * closed by the three endNode calls at the end, in reverse order.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import ist.giloo.android.data.model.bean.Episode;

import java.util.Arrays;

public final class EpisodeDetailComposable implements ContentRenderer
{
  /**
   * Source of the cover URL, title, story, year, duration and license end date shown below.
   */
  public final Episode episode;
  /**
   * Enables the year/duration line.
   */
  public final boolean showYear;
  /**
   * Enables the license line.
   */
  public final boolean showLicense;

  public EpisodeDetailComposable(Episode episode, boolean showYear, boolean showLicense)
  {
    this.episode = episode;
    this.showYear = showYear;
    this.showLicense = showLicense;
  }

  @Override
  public final Object invoke(Object o1, Object o2, Object o3)
  {
    ComposableScope $this$BoxWithConstraints = (ComposableScope) o1;
    Composer $composer = (Composer) o2;
    // Bitmask of which arguments changed since the last composition.
    int $changed = ((Number) o3).intValue();

    // Null check on the scope; it is otherwise unused.
    $this$BoxWithConstraints.getClass();
    // When the flag bits show nothing changed and the composer allows skipping, the whole group is
    // skipped and the previous output is kept.
    if ((($changed & 0x11) == 16 && $composer.getSkipping())) {
      $composer.skipToGroupEnd();
    } else {
      // The same modifier is reused for the outer box, the image and the scrim box, so all three
      // share one size.
      Modifier fillMaxSize = androidx.compose.foundation.layout.c.c;
      Alignment alignment = Alignments.TOP_START;
      boolean propagateMinConstraints = false;

      MeasurePolicy measurePolicy = BoxLayout.measurePolicy(alignment, propagateMinConstraints);
      int compositeKeyHash = CompositionKeys.currentHash($composer);
      DensityInfo density = $composer.currentDensity();
      Modifier it = ModifierTools.materialize($composer, fillMaxSize);

      LayoutNodes.companion.getClass();
      Function0<ComposeUiNode> constructor = NodeSetters.nodeFactory;
      // Each node is created while inserting and reused on recomposition, then gets its measure
      // policy, density, key hash and modifier.
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(constructor);
      } else {
        $composer.useNode();
      }
      final Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
      ComposeUpdater.set($composer, setMeasurePolicy, measurePolicy);
      final NodeSetter setDensity = ComposeNodeSetters.setDensity;
      ComposeUpdater.set($composer, setDensity, density);
      final Function2 setCompositeKeyHash = NodeSetters.setKeyHash;
      // The key hash is written only on insert or when the remembered value differs, which avoids
      // redundant updates.
      if ($composer.getInserting() || !NullChecks.matches($composer.rememberedValue(), compositeKeyHash)) {
        NodeHelpers.applyKeyHash(
            compositeKeyHash,
            $composer,
            compositeKeyHash,
            setCompositeKeyHash);
      }
      final Function2 setModifier = NodeSetters.setModifier;
      ComposeUpdater.set($composer, setModifier, it);
      Composer actionContext = $composer;

      // The image is emitted first in the outer box, so the later scrim box is drawn over it.
      RemoteImage.show(episode.getCoverUrl(), episode.getTitle(), fillMaxSize, null,
          ImageScales.defaultScale, $composer, 1573248, 952);

      // Scrim over the cover: transparent to 70% black.
      ColorBlack startColor = new ColorBlack(ColorBlack.transparent);
      // The scrim runs from transparent to black at 0.7 alpha.
      long endColor = ColorBlack.withAlpha(0.7f, ColorBlack.black);
      Modifier scrim = androidx.compose.foundation.a.a(fillMaxSize,
          Paddings.gradient(ArrayUtilsKt.toList(new ColorBlack[]{
            startColor,
            new ColorBlack(endColor)
          }), 0.0f, 8));

      MeasurePolicy measurePolicy2 = BoxLayout.measurePolicy(alignment, propagateMinConstraints);
      compositeKeyHash = CompositionKeys.currentHash($composer);

      density = $composer.currentDensity();
      it = ModifierTools.materialize($composer, scrim);

      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(constructor);
      } else {
        $composer.useNode();
      }
      ComposeUpdater.set($composer, setMeasurePolicy, measurePolicy2);
      ComposeUpdater.set($composer, setDensity, density);
      if ($composer.getInserting() || !NullChecks.matches($composer.rememberedValue(), compositeKeyHash)) {
        NodeHelpers.applyKeyHash(
            compositeKeyHash,
            $composer,
            compositeKeyHash,
            setCompositeKeyHash);
      }

      ComposeUpdater.set($composer, setModifier, it);

      // The text column gets 16 of padding and the overlay alignment inside the scrim box.
      Modifier padded = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.a, 16.0f);
      Alignment vertical =
          Alignments.overlayAlignment;
      Modifier aligned = androidx.compose.foundation.layout.b.a.a(padded, vertical);

      ColumnPolicy measurePolicy3 =
          RowColumnMeasure.columnMeasurePolicy(
              Functions.columnArrangement
              , Alignments.START, $composer, 0);
      compositeKeyHash = CompositionKeys.currentHash($composer);
      DensityInfo columnDensity = $composer.currentDensity();
      Modifier columnModifier = ModifierTools.materialize($composer, aligned);

      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(constructor);
      } else {
        $composer.useNode();
      }
      ComposeUpdater.set($composer, setMeasurePolicy, measurePolicy3);
      ComposeUpdater.set($composer, setDensity, columnDensity);
      if ($composer.getInserting() || !NullChecks.matches($composer.rememberedValue(), compositeKeyHash)) {
        NodeHelpers.applyKeyHash(
            compositeKeyHash,
            $composer,
            compositeKeyHash,
            setCompositeKeyHash);
      }

      ComposeUpdater.set($composer, setModifier, columnModifier);

      // A null title or story is shown as an empty string.
      Texts.text(episode.getTitle() != null ? episode.getTitle() : "",
          null,
          ColorBlack.white, 0L, null, 0L, 0L, 2, false, 2,
          0, null, ((TypeStyles) actionContext.consume(TypographyLocals.LOCAL)).titleStyle, $composer, 384, 24960, 110586);
      // An 8-unit spacer separates each text block.
      Spacers.spacer($composer, androidx.compose.foundation.layout.c.b(EmptyModifier.INSTANCE, 8.0f));

      Texts.text(episode.getStory() != null ? episode.getStory() : "",
          null,
          ColorBlack.withAlpha(0.8f, ColorBlack.white), 0L, null, 0L, 0L,
          2, false, 3, 0, null, ((TypeStyles) actionContext.consume(TypographyLocals.LOCAL)).bodyStyle, $composer, 384, 24960, 110586);
      Spacers.spacer($composer, androidx.compose.foundation.layout.c.b(EmptyModifier.INSTANCE, 8.0f));

      // Replace groups with fixed keys wrap the conditional content, so slot positions stay
      // consistent when showYear or showLicense flips.
      $composer.startReplaceGroup(-185221573);
      if (showYear) {
        $composer.startReplaceGroup(-185219872);
        StringBuilder sb = new StringBuilder();
        // A year of 2020 plus a duration gives "2020 | " followed by the formatted duration. With
        // no year, the duration string appears without the separator.
        sb.append(episode.getYear() != null ? episode.getYear() : "");
        $composer.startReplaceGroup(-185216984);
        if (episode.getDuration() != null) {
          if (sb.length() > 0) {
            sb.append(" | ");
          }
          Integer duration = episode.getDuration();
          // Acts as a null check before the duration is formatted into a string resource.
          duration.getClass();
          sb.append(ComposeContexts.localContext($composer).getString(2131886356, Arrays.copyOf(new Object[]{duration}, 1)));
        }
        $composer.endReplaceGroup();
        String content = sb.toString();
        $composer.endReplaceGroup();
        // An empty line, meaning no year and no duration, emits neither the text nor its spacer.
        if (content.length() > 0) {
          Texts.text(content,
              null,
              ColorBlack.withAlpha(0.8f, ColorBlack.white), 0L, null, 0L,
              0L, 0, false, 0, 0, null, ((TypeStyles) actionContext.consume(TypographyLocals.LOCAL)).bodySmall, $composer, 384, 0, 131066);
          Spacers.spacer($composer, androidx.compose.foundation.layout.c.b(EmptyModifier.INSTANCE, 8.0f));
        }
      }
      $composer.endReplaceGroup();

      $composer.startReplaceGroup(-185187989);
      if (showLicense) {
        Object[] parameter = new Object[1];
        String licenseEndDate = episode.getLicenseEndDate();
        // A missing license end date is formatted as an empty string.
        parameter[0] = licenseEndDate != null ? licenseEndDate : "";
        String string = ComposeContexts.localContext($composer)
            .getString(2131886347, Arrays.copyOf(parameter, 1));
        Texts.text(string,
            null,
            ColorBlack.withAlpha(0.8f, ColorBlack.white), 0L, null, 0L,
            0L, 0, false, 0, 0, null, ((TypeStyles) actionContext.consume(TypographyLocals.LOCAL)).bodySmall, $composer, 384, 0, 131066);
      }
      $composer.endReplaceGroup();
      // Closes, in order, the column, the scrim box and the outer box.
      $composer.endNode();

      $composer.endNode();

      $composer.endNode();
    }

    return Unit.INSTANCE;
  }
}
