-- vocabulary.db: phrases and idioms; copied by Room to databases/vocabulary.db
-- Schema: the CREATE statements of ui/model/VocabularyDatabase_Impl (Room checks the identity hash in room_master_table).
PRAGMA user_version = 1;
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5ad0d6855148568422ed599d8d283bd6');
CREATE TABLE IF NOT EXISTS `VocabularyCi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phrase` TEXT NOT NULL, `meaning` TEXT NOT NULL, `pron` TEXT, `derivation` TEXT, `example` TEXT, `type` INTEGER NOT NULL);
-- type: 1 idiom (成语), 0 other phrase
INSERT INTO `VocabularyCi` (`id`, `phrase`, `meaning`, `pron`, `derivation`, `example`, `type`) VALUES (1, '闻鸡起舞', '半夜听到鸡叫就起床舞剑。比喻有志之士及时奋发。', 'wén jī qǐ wǔ', '《晋书·祖逖传》：“中夜闻荒鸡鸣，蹴琨觉曰：‘此非恶声也。’因起舞。”', '他们闻鸡起舞，刻苦练功。', 1);
INSERT INTO `VocabularyCi` (`id`, `phrase`, `meaning`, `pron`, `derivation`, `example`, `type`) VALUES (2, '高山流水', '比喻知音或知己，也比喻乐曲高妙。', 'gāo shān liú shuǐ', '《列子·汤问》载伯牙鼓琴、钟子期知音的故事。', NULL, 1);
INSERT INTO `VocabularyCi` (`id`, `phrase`, `meaning`, `pron`, `derivation`, `example`, `type`) VALUES (3, '画龙点睛', '比喻写文章或讲话时在关键处用几句话点明要旨，使内容更加生动传神。', 'huà lóng diǎn jīng', '唐·张彦远《历代名画记·张僧繇》载张僧繇画龙点睛、龙破壁飞去的故事。', NULL, 1);
INSERT INTO `VocabularyCi` (`id`, `phrase`, `meaning`, `pron`, `derivation`, `example`, `type`) VALUES (4, '破釜沉舟', '比喻下定决心，不顾一切干到底。', 'pò fǔ chén zhōu', '《史记·项羽本纪》：“项羽乃悉引兵渡河，皆沉船，破釜甑，烧庐舍，持三日粮，以示士卒必死，无一还心。”', NULL, 1);
INSERT INTO `VocabularyCi` (`id`, `phrase`, `meaning`, `pron`, `derivation`, `example`, `type`) VALUES (5, '胸有成竹', '比喻做事之前已有通盘的考虑。', 'xiōng yǒu chéng zhú', '宋·苏轼《文与可画筼筜谷偃竹记》：“故画竹，必先得成竹于胸中。”', NULL, 1);
INSERT INTO `VocabularyCi` (`id`, `phrase`, `meaning`, `pron`, `derivation`, `example`, `type`) VALUES (6, '守株待兔', '比喻死守狭隘经验，不知变通；也比喻妄想不劳而获。', 'shǒu zhū dài tù', '《韩非子·五蠹》：“宋人有耕者，田中有株，兔走触株，折颈而死，因释其耒而守株，冀复得兔。”', NULL, 1);
INSERT INTO `VocabularyCi` (`id`, `phrase`, `meaning`, `pron`, `derivation`, `example`, `type`) VALUES (7, '刻舟求剑', '比喻拘泥成例，不知道随着情势的变化而改变看法或办法。', 'kè zhōu qiú jiàn', '《吕氏春秋·察今》：“楚人有涉江者，其剑自舟中坠于水，遽契其舟，曰：‘是吾剑之所从坠。’”', NULL, 1);
INSERT INTO `VocabularyCi` (`id`, `phrase`, `meaning`, `pron`, `derivation`, `example`, `type`) VALUES (8, '春风化雨', '适宜草木生长的风雨。比喻良好的教育。', 'chūn fēng huà yǔ', '《孟子·尽心上》：“有如时雨化之者。”', NULL, 1);
INSERT INTO `VocabularyCi` (`id`, `phrase`, `meaning`, `pron`, `derivation`, `example`, `type`) VALUES (9, '婵娟', '姿态美好的样子；也指美女，又借指月亮。', 'chán juān', NULL, '但愿人长久，千里共婵娟。（苏轼《水调歌头》）', 0);
INSERT INTO `VocabularyCi` (`id`, `phrase`, `meaning`, `pron`, `derivation`, `example`, `type`) VALUES (10, '阑珊', '将尽，衰落。', 'lán shān', NULL, '蓦然回首，那人却在，灯火阑珊处。（辛弃疾《青玉案》）', 0);
INSERT INTO `VocabularyCi` (`id`, `phrase`, `meaning`, `pron`, `derivation`, `example`, `type`) VALUES (11, '萋萋', '草木茂盛的样子。', 'qī qī', NULL, '又送王孙去，萋萋满别情。（白居易《赋得古原草送别》）', 0);
INSERT INTO `VocabularyCi` (`id`, `phrase`, `meaning`, `pron`, `derivation`, `example`, `type`) VALUES (12, '蓦然', '猛然，不经意地。', 'mò rán', NULL, '众里寻他千百度，蓦然回首。（辛弃疾《青玉案》）', 0);
INSERT INTO `VocabularyCi` (`id`, `phrase`, `meaning`, `pron`, `derivation`, `example`, `type`) VALUES (13, '春风', '春天的风。', 'chūn fēng', NULL, '春风又绿江南岸，明月何时照我还。（王安石《泊船瓜洲》）', 0);
INSERT INTO `VocabularyCi` (`id`, `phrase`, `meaning`, `pron`, `derivation`, `example`, `type`) VALUES (14, '明月', '明亮的月亮。', 'míng yuè', NULL, '举头望明月，低头思故乡。（李白《静夜思》）', 0);
