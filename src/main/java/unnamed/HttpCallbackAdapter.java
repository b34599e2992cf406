package unnamed;

import ist.giloo.android.data.model.response.HttpResult;

public final class HttpCallbackAdapter
   extends ApiCallback
{
   public final int mode;
   public final EditProfileV2Presenter presenter;

   public HttpCallbackAdapter(EditProfileV2Presenter presenter,int mode){
      super(presenter);
      this.mode = mode;
      this.presenter = presenter;
   }

   @Override
   public final void onSuccess(HttpResult result){
      switch(this.mode){
         case 0:{
            this.presenter.setLoading(false);
            break;
         }
         default:{
            this.presenter.setLoading(false);
            // the mailing list flag was saved: read the member again, so the page and the stored
            // member hold it
            this.presenter.fetchUser(false);
            break;
         }
      }
   }
}
