/*
 * Copies a LoadTask's data source, spec, type, parser, id and current result into a task whose
 * result can be replaced afterwards.
 */
package com.bitmovin.player.core.http;

import unnamed.LoadTask;

public class MutableLoadTask extends LoadTask {
  public MutableLoadTask(LoadTask loadTask) {
    super(loadTask.dataSource, loadTask.dataSpec, loadTask.type, loadTask.parser, loadTask.loadTaskId);
    this.result = loadTask.getResult();
  }
  
  public void setResult(Object result) {
    this.result = result;
  }
}
