/*
 * Contract for turning subtitle tracks into subtitle media sources using the given data source
 * factory and parser factory. It takes a function that can be applied to each media source factory
 * it builds.
 */
package com.bitmovin.player.core.datasource;

import java.util.List;

import unnamed.DataSourceFactory;
import unnamed.Function1Like;
import unnamed.SubtitleParserFactory;

public interface SubtitleSourceProvider {
    public List createSubtitleMediaSources(List subtitles, DataSourceFactory dataSourceFactory, SubtitleParserFactory subtitleParserFactory, Function1Like factoryConfigurer);
}
