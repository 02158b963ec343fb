package bd.com.evaly.hero.ui.controller;

import bd.com.evaly.hero.ui.models.LoadingBottomModel_;
import bd.com.evaly.hero.ui.models.LoadingMiddleModel_;
import bd.com.evaly.hero.ui.models.NoItemModel_;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class ShopController_EpoxyHelper extends ControllerHelper<ShopController> {
  private final ShopController controller;

  /**
   * The models built in the previous call to buildModels.
   * This will be used to validate that AutoModels are not modified directly.
   */
  private EpoxyModel noItemModel_;

  private EpoxyModel loadingMiddleModel_;

  private EpoxyModel loadingBottomModel_;

  public ShopController_EpoxyHelper(ShopController controller) {
    this.controller = controller;
  }

  /**
   * Reset auto models before running the {@link ShopController#buildModels()} method.
   */
  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.noItemModel_ = new NoItemModel_();
    controller.noItemModel_.id(-1L);
    controller.loadingMiddleModel_ = new LoadingMiddleModel_();
    controller.loadingMiddleModel_.id(-2L);
    controller.loadingBottomModel_ = new LoadingBottomModel_();
    controller.loadingBottomModel_.id(-3L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(noItemModel_, controller.noItemModel_, "noItemModel_", -1);
    validateSameModel(loadingMiddleModel_, controller.loadingMiddleModel_, "loadingMiddleModel_", -2);
    validateSameModel(loadingBottomModel_, controller.loadingBottomModel_, "loadingBottomModel_", -3);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel model, EpoxyModel lastModel, String modelName,
      int position) {
    if (model != lastModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
    }
    if (lastModel != null && lastModel.id() != position) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
    }
  }

  /**
   * The models built in this call to buildModels will be saved to validate that AutoModels are not modified directly.
   */
  private void saveModelsForNextValidation() {
    noItemModel_ = controller.noItemModel_;
    loadingMiddleModel_ = controller.loadingMiddleModel_;
    loadingBottomModel_ = controller.loadingBottomModel_;
  }
}
