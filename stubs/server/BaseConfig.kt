// Server replacement (a stand-in for the app's server): the base config answered at /public/base-config,
// with every field the pages read (menus open the app's feature pages; model tables carry the prices;
// Routes.seed gives each model its icon, a placeholder image the server serves).
package server

import com.google.gson.JsonObject
import com.google.gson.JsonParser

object BaseConfig {
    private fun menu(name: String, image: String, url: String) = """{"name":"$name","image":"$image.png","url":"$url"}"""
    private const val ALL = """"notMemberTypes":[]"""
    private const val PAID = """"notMemberTypes":["MEMBER_TYPE_USER"]"""

    fun build(base: String, lipAudioIds: List<Long>): JsonObject = JsonParser.parseString("""{
  "imageBaseUrl": "$base",
  "newUserGiftSwitch": true,
  "versionInfo": {"iosAudited": false, "version": "2.6.13"},
  "blendModels": [{"label": "融合标准", "model": "byte_edit", "strength": 0.5}],
  "bizJson": {
    "menus": [{"actions": [
      ${menu("文生图", "text_to_image", "/pages/ai/text_to_image")},
      ${menu("图生视频", "image_to_video", "/pages/ai/image_to_video")},
      ${menu("AI试衣", "ai_fitting", "/pages/ai/ai_fitting")},
      ${menu("照片增强", "enhance_photo", "/pages/ai/enhance_photo")},
      ${menu("视频编辑", "video_edit", "/pages/ai_video_edit/index")},
      ${menu("提取文案", "extract_caption", "/pages/video/extract_caption")},
      ${menu("分享链接", "share_link", "/pages/video/get_share_link")},
      ${menu("激活码", "activation", "/pages/mine/active")}
    ]}],
    "aiPrice": {"AI_VERBAL_TRAINING_AUDIO": 20, "AI_VERBAL_TRAINING_VIDEO": 50, "AI_VERBAL_TRAINING_IMAGE": 30,
      "RUN_APP_TASK": 10, "IMAGE_PROCESS": 5, "ENHANCE_CLEAR": 5, "SCENE_EDIT": 8, "LIP_AUDIO_DRIVEN_IMAGE": 30,
      "VERBAL_NUMBER_PERSON": 30, "CREATOR_POSTER": 8, "VIDEO_TEMPLATE": 20},
    "textToModels": {
      "doubao-v3-0": {"label": "豆包 3.0", "desc": "通用文生图", "order": 1, $ALL, "num": 1, "nums": [1, 2, 4], "promptMax": 800, "refer": [0, 1],
        "hdTypes": [{"label": "1K", "value": "1K", "computingPower": 2, $ALL}, {"label": "2K", "value": "2K", "computingPower": 4, $ALL}], "feats": {}},
      "lib-art-v1-5": {"label": "LibArt 1.5", "desc": "风格模型", "order": 2, $ALL, "num": 1, "nums": [1, 2], "promptMax": 500, "refer": [0, 0],
        "hdTypes": [{"label": "1K", "value": "1K", "computingPower": 2, $ALL}], "feats": {}},
      "seedream-4": {"label": "Seedream 4", "desc": "高清多图", "order": 3, $PAID, "num": 1, "nums": [1, 2, 4], "promptMax": 1000, "refer": [0, 4],
        "hdTypes": [{"label": "2K", "value": "2K", "computingPower": 6, $ALL}, {"label": "4K", "value": "4K", "computingPower": 10, $PAID}], "feats": {"byte_edit": ["2K"]}}
    },
    "libArtModels": [{"id": 101, "label": "写实"}, {"id": 102, "label": "动漫"}],
    "defaultModelValue": {"textToImage": {"model": "doubao-v3-0"}, "imageToVideo": {"model": "lingxi-v1", "mode": "720p", "defaultTab": "general"},
      "blendEdit": {"model": "byte_edit", "strength": 0.5}, "multiVideoEdit": {"model": "lingxi-v1", "mode": "std", "editMode": "swap"}},
    "imageToVideo": {
      "lingxi-v1": {"label": "灵犀 V1", "desc": "通用图生视频", "supports": ["textToVideo"], "aspectRatioes": ["9:16", "16:9", "1:1"],
        "modes": [{"label": "720P", "value": "720p", $ALL}, {"label": "1080P", "value": "1080p", $PAID}],
        "qualities": {"720p": {"label": "720P", $ALL, "durations": {"5": {"computingPower": 20, "imageNum": [0, 1], $ALL}, "10": {"computingPower": 40, "imageNum": [0, 1], $ALL}}},
          "1080p": {"label": "1080P", $PAID, "computingPowerPerSecond": 8, "minDuration": 3, "maxDuration": 15, "imageNum": [1, 2]}}},
      "kling-v2": {"label": "可灵 V2", "desc": "高品质运动", "supports": [], "aspectRatioes": ["9:16", "16:9"], "modes": [{"label": "标准", "value": "std", $ALL}],
        "qualities": {"std": {"label": "标准", $ALL, "durations": {"5": {"computingPower": 30, "imageNum": [1, 1], $ALL}}}}}
    },
    "imgToVideoCat": {"general": {"model": "lingxi-v1", "mode": "720p"}, "pro": {"model": "kling-v2", "mode": "std"}},
    "multiVideoEdit": {
      "lingxi-v1": {"label": "灵犀 V1", "desc": "换主体与风格", "aspectRatioes": ["9:16", "16:9"],
        "qualities": {"std": {"label": "标准", $ALL, "durations": {"5": {"computingPower": 30, "imageNum": [1, 1], $ALL}, "10": {"computingPower": 60, "imageNum": [1, 1], $ALL}}}},
        "functions": {"swap": {"referNum": 1, "prompt": "把视频中的主体换成参考图"}, "style": {"referNum": 0, "prompt": "把视频转换成动漫风格"}}},
      "kling-v1": {"label": "可灵 V1", "desc": "按秒计费换主体", "aspectRatioes": ["9:16", "16:9"],
        "qualities": {"std": {"label": "标准", $ALL, "computingPowerPerSecond": 6, "minDuration": 3, "maxDuration": 10, "imageNum": [1, 2]}},
        "functions": {"swap": {"referNum": 1, "prompt": "把视频中的主体换成参考图"}}}
    },
    "tryOutModels": {"aitryon-nano-banana-2": {"label": "试衣标准", "computingPower": 10, $ALL}, "aitryon-pro": {"label": "试衣 Pro", "computingPower": 20, $PAID}},
    "drawTools": [
      {"label": "指令编辑", "icon": "edit", "value": "SCENE_EDIT_INSTRUCTION_EDIT", "reqKey": "seededit_v3.0", "desc": "用一句话修改图片"},
      {"label": "消除", "icon": "eraser", "value": "SCENE_EDIT_REMOVE", "reqKey": "seededit_v3.0", "desc": "涂抹要消除的区域"},
      {"label": "换背景", "icon": "image", "value": "SCENE_EDIT_IMAGE", "reqKey": "seededit_v3.0", "desc": "替换图片背景"}
    ],
    "popuarLipAudioIds": ${lipAudioIds},
    "blendModels": [{"label": "融合标准", "model": "byte_edit", "strength": 0.5}]
  }
}""").asJsonObject
}
