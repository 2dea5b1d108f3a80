#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has copied
# every AAR of the dependency graph into target/aars (test-only ones into target/aars-test). It:
#  1. unzips each AAR; its classes.jar and libs/*.jar are unzipped into target/classes (so javac,
#     kotlinc and surefire see them: target/classes is on all three class paths), test-only ones into
#     target/test-classes;
#  2. copies each AAR's res/ and patches the few aapt2-only constructs that Debian's aapt1 rejects;
#  3. writes values/public.xml from the committed R.java so aapt1 keeps the app's resource IDs;
#  4. runs aapt1 once over the app res + all library res (--auto-add-overlay) into target/aapt/resources.ap_;
#  5. generates each library's R class (package from its manifest, fields from its own R.txt,
#     values from aapt's R.txt) into target/generated-sources/aar-r; the app's R is NOT generated;
#  6. writes com/android/tools/test_config.properties (Robolectric binary-resources mode).
set -euo pipefail
BASE=${1:-$(pwd)}
T=$BASE/target
AAPT=${AAPT:-aapt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=com.galtevik.ai.app
command -v "$AAPT" >/dev/null || { echo "build-res.sh: $AAPT not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FW" ] || { echo "build-res.sh: $FW not found (apt-get install android-framework-res)" >&2; exit 1; }

rm -rf "$T/aar" "$T/aapt" "$T/generated-sources/aar-r"
mkdir -p "$T/aar" "$T/aapt" "$T/classes" "$T/test-classes" "$T/generated-sources/aar-r" "$T/test-classes/com/android/tools"

# 1. unzip AARs, put their classes on the class path (target/classes; test-only AARs: target/test-classes)
for aar in "$T"/aars/*.aar "$T"/aars-test/*.aar; do
  [ -f "$aar" ] || continue
  n=$(basename "$aar" .aar)
  case "$aar" in "$T"/aars-test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  unzip -q -o "$aar" -d "$T/aar/$n"
  for j in "$T/aar/$n/classes.jar" "$T"/aar/"$n"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$out" -x "module-info.class" "META-INF/versions/*/module-info.class" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" "META-INF/MANIFEST.MF" 2>&1 | { grep -v "excluded filename not matched" || true; }
  done
done

# 2-6 in Python (patching XML and generating R is awkward in pure shell)
python3 - "$BASE" "$APP_PKG" <<'PY'
import os, re, sys, glob, shutil, subprocess
base, app_pkg = sys.argv[1], sys.argv[2]
T = os.path.join(base, 'target'); A = os.path.join(T, 'aapt')

# ---- library res: copy + patch ----
libs = []   # (name, package, resdir or None, rtxt)
for d in sorted(glob.glob(os.path.join(T, 'aar', '*'))):
    man = os.path.join(d, 'AndroidManifest.xml')
    if not os.path.exists(man): continue
    pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
    res = os.path.join(d, 'res')
    libs.append((os.path.basename(d), pkg, res if os.path.isdir(res) and os.listdir(res) else None, os.path.join(d, 'R.txt')))

xmls = [f for _, _, r, _ in libs if r for f in glob.glob(os.path.join(r, '*', '*.xml'))]
# (a) aapt1 has no <macro>: expand @macro/x everywhere, then drop the definitions (material >= 1.9)
mre = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
macros = {}
for f in xmls:
    if '/values' in f:
        for m in mre.finditer(open(f, encoding='utf-8').read()): macros[m.group(1)] = m.group(2).strip()
def expand(t):
    for _ in range(10):
        n = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
        if n == t: return n
        t = n
    return t
npatched = 0
for f in xmls:
    t = open(f, encoding='utf-8').read(); o = t
    if '/values' in f:
        t = mre.sub('', t)
        # (b) <id name=".."/> shorthand (activity >= 1.7, lifecycle >= 2.6)
        t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        # (c) format on android: attrs inside declare-styleable (constraintlayout 2.x)
        t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', t)
        t = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', t)
        # (d) fraction dimens (material 1.14)
        t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    else:
        # (e) forward references to ids declared later in the same file (material)
        t = t.replace('"@id/', '"@+id/')
    if macros: t = expand(t)
    if t != o:
        open(f, 'w', encoding='utf-8').write(t); npatched += 1
# (f) resources qualified for API 30+ reference framework symbols newer than the API-29 framework-res
nrm = 0
for _, _, r, _ in libs:
    if not r: continue
    for d in os.listdir(r):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) >= 30: shutil.rmtree(os.path.join(r, d)); nrm += 1
print(f'build-res: {len(libs)} AARs, {len(macros)} macros expanded, {npatched} res files patched, {nrm} -v30+ dirs dropped')

# ---- framework supplement: android:lStar (API 31) at its real id, used by core's ColorStateListItem ----
sup = os.path.join(A, 'fw-supp'); os.makedirs(os.path.join(sup, 'res', 'values'))
open(os.path.join(sup, 'AndroidManifest.xml'), 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
open(os.path.join(sup, 'res', 'values', 'attrs.xml'), 'w').write(
    '<resources>\n  <attr name="lStar" format="float"/>\n  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(sup, 'AndroidManifest.xml'), '-S', os.path.join(sup, 'res'),
                '-F', os.path.join(A, 'fw-supp.apk')], check=True)

# ---- app res + public.xml pinned from the committed R.java ----
app_res_src = os.path.join(base, 'src', 'main', 'res')
app_res = os.path.join(A, 'app-res'); shutil.copytree(app_res_src, app_res)
# aapt1 has no 'navigation' resource type directory: move each graph to xml/ and declare
# <item type="navigation" name="N">@xml/N__navgraph</item>, so R.navigation.N keeps its own type and id and
# Resources.getXml(R.navigation.N) (what NavInflater calls) follows the reference to the XML file.
for nd in sorted(glob.glob(os.path.join(app_res, 'navigation*'))):
    qual = os.path.basename(nd)[len('navigation'):]
    xd = os.path.join(app_res, 'xml' + qual); os.makedirs(xd, exist_ok=True)
    items = []
    for f in sorted(glob.glob(os.path.join(nd, '*.xml'))):
        n = os.path.splitext(os.path.basename(f))[0]
        shutil.move(f, os.path.join(xd, n + '__navgraph.xml'))
        items.append(f'  <item type="navigation" name="{n}">@xml/{n}__navgraph</item>')
    shutil.rmtree(nd)
    vd = os.path.join(app_res, 'values' + qual); os.makedirs(vd, exist_ok=True)
    open(os.path.join(vd, 'zz_generated_navigation.xml'), 'w').write('<resources>\n' + '\n'.join(items) + '\n</resources>\n')
declared = {}   # (type, mangled) -> real name
for f in glob.glob(os.path.join(app_res, '*', '*')):
    d = os.path.basename(os.path.dirname(f)); typ = d.split('-')[0]
    if typ == 'values':
        for m in re.finditer(r'<(\w[\w-]*)\s+([^>]*?)name="([^"]+)"', open(f, encoding='utf-8').read()):
            tag, attrs, name = m.groups()
            if tag == 'item':
                tm = re.search(r'type="(\w+)"', attrs)
                if not tm: continue
                tag = tm.group(1)
            tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None}.get(tag, tag)
            if tag: declared[(tag, name.replace('.', '_'))] = name
    else:
        declared[(typ, os.path.splitext(os.path.basename(f).replace('.9.png', '.png'))[0])] = os.path.splitext(os.path.basename(f).replace('.9.png', '.png'))[0]
        if f.endswith('.xml'):
            for m in re.finditer(r'@\+id/([\w.]+)', open(f, encoding='utf-8').read()):
                declared[('id', m.group(1))] = m.group(1)
rjava = open(os.path.join(base, 'src', 'main', 'java', *app_pkg.split('.'), 'R.java'), encoding='utf-8').read()
pub, missing = [], 0
for cm in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', rjava, re.S):
    typ = cm.group(1)
    for fm in re.finditer(r'public static (?:final )?int (\w+) = (-?\d+|0x[0-9a-fA-F]+);', cm.group(2)):
        name, val = fm.group(1), int(fm.group(2), 0) & 0xffffffff
        real = declared.get((typ, name))
        if real is None: missing += 1; continue
        if (val >> 16) & 0xff == 0x01:
            # aapt1 keeps type 0x01 for attr ("First type is not attr!"): no resource may be written for it
            sys.exit(f'build-res: R.{typ}.{name} is at type 0x01, which aapt1 keeps for attr; write no such resource')
        pub.append(f'  <public type="{typ}" name="{real}" id="0x{val:08x}"/>')
        if typ == 'id':  # aapt1 applies <public> before it collects @+id from XML files: declare ids as values too
            pub.append(f'  <item type="id" name="{real}"/>')
os.makedirs(os.path.join(app_res, 'values'), exist_ok=True)
open(os.path.join(app_res, 'values', 'zz_generated_public.xml'), 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(pub) + '\n</resources>\n')
print(f'build-res: pinned {sum(1 for x in pub if x.startswith("  <public"))} app resource ids from R.java ({missing} R.java entries have no resource in src/main/res)')

# ---- aapt1 ----
cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
       '-I', os.environ.get('ANDROID_FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk'),
       '-I', os.path.join(A, 'fw-supp.apk'),
       '-S', app_res]
for _, _, r, _ in libs:
    if r: cmd += ['-S', r]
if os.path.isdir(os.path.join(base, 'src', 'main', 'assets')): cmd += ['-A', os.path.join(base, 'src', 'main', 'assets')]
os.makedirs(os.path.join(A, 'r-app'))
cmd += ['-F', os.path.join(A, 'resources.ap_'), '-m', '-J', os.path.join(A, 'r-app'), '--output-text-symbols', A]
p = subprocess.run(cmd, capture_output=True, text=True)
noise = re.compile(r'ResourceType W .*(entry count inconsistent|is beyond type entryCount)|has no default translation')
for ln in (p.stdout + p.stderr).splitlines():
    if ln.strip() and not noise.search(ln): print('aapt:', ln)
if p.returncode != 0: sys.exit('build-res: aapt failed')

# ---- library R classes from each AAR's R.txt, values from aapt's R.txt ----
vals = {}
for ln in open(os.path.join(A, 'R.txt'), encoding='utf-8'):
    parts = ln.split(' ', 3)
    if len(parts) == 4: vals[(parts[1], parts[2])] = (parts[0], parts[3].strip())
bypkg = {}
for _, pkg, _, rtxt in libs:
    if pkg == app_pkg or not os.path.exists(rtxt): continue
    s = bypkg.setdefault(pkg, {})
    for ln in open(rtxt, encoding='utf-8'):
        parts = ln.split(' ', 3)
        if len(parts) == 4: s.setdefault(parts[1], set()).add(parts[2])
unresolved = []
for pkg, types in bypkg.items():
    out = [f'package {pkg};', '', '/** Generated by build-res.sh from the AAR R.txt and aapt1 output. */', 'public final class R {', '  private R() {}']
    for typ in sorted(types):
        out.append(f'  public static final class {typ} {{')
        out.append(f'    private {typ}() {{}}')
        for name in sorted(types[typ]):
            v = vals.get((typ, name))
            if v is None: unresolved.append(f'{pkg}.R.{typ}.{name}'); continue
            jt, val = v
            if jt == 'int[]':
                out.append(f'    public static final int[] {name} = {val.replace("{", "{ ", 1)};')
            else:
                out.append(f'    public static int {name} = {val};')
        out.append('  }')
    out.append('}')
    d = os.path.join(T, 'generated-sources', 'aar-r', *pkg.split('.')); os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(out) + '\n')
from collections import Counter
print(f'build-res: wrote R for {len(bypkg)} library packages; {len(unresolved)} symbols listed in an AAR R.txt are not in aapt output (omitted): ' +
      ', '.join(f'{k} {v}' for k, v in Counter(u.rsplit('.R.', 1)[0] for u in unresolved).most_common()))

# ---- Robolectric binary-resource config ----
cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
open(cfg, 'w').write(
    f'android_merged_manifest={os.path.join(base, "src", "main", "AndroidManifest.xml")}\n'
    f'android_resource_apk={os.path.join(A, "resources.ap_")}\n'
    f'android_custom_package={app_pkg}\n')
PY
