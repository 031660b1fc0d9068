#!/usr/bin/env python3
"""Android resource step for a plain-Maven build (no AGP), run in generate-sources.

usage: android-res.py <basedir> <build-dir> <android-all.jar> [<extra,app,packages>]

1. unpacks the AARs that maven-dependency-plugin copied to <build>/aar-files/{main,test}:
   classes.jar + libs/*.jar -> <build>/classes (main) or <build>/test-aar-classes (test);
   res/, assets/, AndroidManifest.xml -> <build>/aar/<group.artifact-version>/
2. Debian's aapt2 (2.19, Android 10) links against framework-res.apk of API 29, which
   lacks newer framework resources (android:lStar, @android:color/system_* ...) and
   does not know <macro>. So: macros are inlined, and the framework resources that the
   AARs reference but API 29 lacks are put in a small extra "android" package
   (<build>/android-ext.apk) at their real IDs taken from android-all's android.R.
3. links app + all AAR resources -> <build>/resources.ap_ and R.java for the app
   package and every library package (<build>/generated-sources/r);
4. writes <build>/test-classes/com/android/tools/test_config.properties for Robolectric.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

BASE, T, ANDROID_ALL = sys.argv[1:4]
# packages that get the app's R as well (code that imports R from a library package of the app)
APP_R_PACKAGES = [p for p in (sys.argv[4] if len(sys.argv) > 4 else '').split(',') if p]
FW = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src/main/res')
ASSETS = os.path.join(BASE, 'src/main/assets')
GEN = os.path.join(T, 'generated-sources/r')
APK = os.path.join(T, 'resources.ap_')


def run(cmd):
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if r.returncode:
        sys.exit(f'FAILED: {" ".join(cmd[:3])} ...\n{r.stdout}')
    return r.stdout


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


# ---------------------------------------------------------------- 1. unpack AARs
def unpack(aar, classes_dest, keep_res):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(T, 'aar', name)
    with zipfile.ZipFile(aar) as z:
        for e in z.namelist():
            if keep_res and (e.startswith(('res/', 'assets/')) or e in ('AndroidManifest.xml', 'R.txt')):
                z.extract(e, out)
            elif e == 'classes.jar' or (e.startswith('libs/') and e.endswith('.jar')):
                import io
                with zipfile.ZipFile(io.BytesIO(z.read(e))) as j:
                    for c in j.namelist():
                        # keep *.kotlin_module (kotlinc needs them to see top-level functions)
                        # and services files (appended, several AARs may provide the same one)
                        if c.endswith('/') or (c.startswith('META-INF/') and not c.endswith('.kotlin_module')
                                               and not c.startswith('META-INF/services/')):
                            continue
                        dst = os.path.join(classes_dest, c)
                        if c.startswith('META-INF/services/'):
                            os.makedirs(os.path.dirname(dst), exist_ok=True)
                            with open(dst, 'ab') as f:
                                f.write(j.read(c) + b'\n')
                        elif not os.path.exists(dst):
                            os.makedirs(os.path.dirname(dst), exist_ok=True)
                            with open(dst, 'wb') as f:
                                f.write(j.read(c))


main_aars = sorted(glob.glob(os.path.join(T, 'aar-files/main/*.aar')))
test_aars = sorted(glob.glob(os.path.join(T, 'aar-files/test/*.aar')))
stamp = os.path.join(T, 'aar', '.stamp')
aar_list = '\n'.join(main_aars + [''] + test_aars)
if not os.path.exists(stamp) or any(os.path.getmtime(a) > os.path.getmtime(stamp) for a in main_aars + test_aars) \
        or open(stamp).read() != aar_list or not os.path.exists(os.path.join(T, 'classes')):
    shutil.rmtree(os.path.join(T, 'aar'), ignore_errors=True)
    os.makedirs(os.path.join(T, 'aar'))
    for a in main_aars:
        unpack(a, os.path.join(T, 'classes'), True)
    for a in test_aars:
        unpack(a, os.path.join(T, 'test-aar-classes'), False)
    open(stamp, 'w').write(aar_list)
os.makedirs(os.path.join(T, 'test-aar-classes'), exist_ok=True)

libs = []  # (name, res dir, package, R.txt or None)
for a in main_aars:
    name = os.path.basename(a)[:-4]
    d = os.path.join(T, 'aar', name)
    res = os.path.join(d, 'res')
    if os.path.isdir(res) and os.listdir(res) and os.path.exists(os.path.join(d, 'AndroidManifest.xml')):
        rtxt = os.path.join(d, 'R.txt')
        libs.append((name, res, package_of(os.path.join(d, 'AndroidManifest.xml')),
                     rtxt if os.path.exists(rtxt) else None))

# ---------------------------------------------------------------- 2a. inline <macro>s
MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')
for name, res, pkg, _ in libs:
    macros = {}
    for v in glob.glob(os.path.join(res, 'values*/*.xml')):
        macros.update(MACRO.findall(open(v, encoding='utf-8').read()))
    if not macros:
        continue
    for f in glob.glob(os.path.join(res, '*/*.xml')):
        s = open(f, encoding='utf-8').read()
        s2 = MACRO.sub('', s)
        for _ in range(3):  # macros may refer to macros
            s2 = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s2)
        if s2 != s:
            open(f, 'w', encoding='utf-8').write(s2)

# ---------------------------------------------------------------- 2b. framework resources newer than API 29
api29 = set(re.findall(r'resource 0x01\w+ (\w+/[\w.]+)', run(['aapt2', 'dump', 'resources', FW])))
refs = set()
REF = re.compile(r'[@?]android:(?:(\w+)/)?([\w.]+)|<item name="android:([\w.]+)"|<attr name="android:([\w.]+)"'
                 r'|\sandroid:([\w]+)=')
for d in [APP_RES] + [l[1] for l in libs]:
    for f in glob.glob(os.path.join(d, '*/*.xml')):
        for m in REF.finditer(open(f, encoding='utf-8', errors='replace').read()):
            typ, name, item, attr, xattr = m.groups()
            if name:
                refs.add(((typ or 'attr'), name))
            for n in (item, attr, xattr):
                if n:
                    refs.add(('attr', n))
missing = sorted(r for r in refs if f'{r[0]}/{r[1]}' not in api29)
ext_dir = os.path.join(T, 'android-ext')
shutil.rmtree(ext_dir, ignore_errors=True)
os.makedirs(os.path.join(ext_dir, 'res/values'))
ids, vals = [], []
if missing:
    classes = sorted({t for t, _ in missing})
    out = run(['javap', '-constants', '-cp', ANDROID_ALL] + [f'android.R${c}' for c in classes])
    consts, cur = {}, None
    for line in out.splitlines():
        m = re.match(r'public final class android\.R\$(\w+)', line)
        if m:
            cur = m.group(1)
        m = re.search(r'public static final int (\w+) = (-?\d+);', line)
        if m and cur:
            consts[(cur, m.group(1))] = int(m.group(2)) & 0xffffffff
    DEF = {'attr': '<attr name="{}"/>', 'color': '<color name="{}">#ff000000</color>',
           'dimen': '<dimen name="{}">0dp</dimen>', 'string': '<string name="{}">x</string>',
           'style': '<style name="{}"/>', 'integer': '<integer name="{}">0</integer>',
           'bool': '<bool name="{}">false</bool>', 'id': '<item type="id" name="{}"/>',
           'drawable': '<drawable name="{}">#00000000</drawable>'}
    for typ, name in missing:
        rid = consts.get((typ, name.replace('.', '_')))
        if rid is None or typ not in DEF:
            print(f'WARNING: android:{typ}/{name} is referenced but unknown to android-all', file=sys.stderr)
            continue
        ids.append(f'android:{typ}/{name} = 0x{rid:08x}')
        vals.append(DEF[typ].format(name))
        vals.append(f'<public type="{typ}" name="{name}" id="0x{rid:08x}"/>')
open(os.path.join(ext_dir, 'res/values/values.xml'), 'w').write(
    '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n  ' + '\n  '.join(vals) + '\n</resources>\n')
open(os.path.join(ext_dir, 'ids.txt'), 'w').write('\n'.join(ids) + '\n')
open(os.path.join(ext_dir, 'AndroidManifest.xml'), 'w').write(
    '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
print(f'android-ext: {len(ids)} framework resources newer than API 29: ' +
      ', '.join(i.split(' =')[0][8:] for i in ids))
run(['aapt2', 'compile', '--dir', os.path.join(ext_dir, 'res'), '-o', os.path.join(ext_dir, 'res.zip')])
run(['aapt2', 'link', '--stable-ids',
     os.path.join(ext_dir, 'ids.txt'), '--manifest', os.path.join(ext_dir, 'AndroidManifest.xml'),
     '-o', os.path.join(T, 'android-ext.apk'), os.path.join(ext_dir, 'res.zip')])

# ---------------------------------------------------------------- 3. compile + link
flat = os.path.join(T, 'res-flat')
os.makedirs(flat, exist_ok=True)
overlays = []
for name, res, *_ in libs + [('app', APP_RES)]:
    z = os.path.join(flat, name + '.zip')
    run(['aapt2', 'compile', '--dir', res, '-o', z])
    overlays += ['-R', z]
RTXT = os.path.join(T, 'R.txt')
cmd = ['aapt2', 'link', '-o', APK, '-I', FW, '-I', os.path.join(T, 'android-ext.apk'),
       '--manifest', MANIFEST, '--output-text-symbols', RTXT, '--auto-add-overlay', '--no-version-vectors'] + overlays
if os.path.isdir(ASSETS):
    cmd += ['-A', ASSETS]
print(run(cmd), end='')

# R.java: the app package gets every symbol; each library package only the symbols of its own
# R.txt (as AGP does), which keeps the generated sources small. Values come from the app's R.txt.
def symbols(path):
    out = {}
    for line in open(path, encoding='utf-8'):
        p = line.split(' ', 3)
        if len(p) == 4:
            out[(p[1], p[2])] = (p[0], p[3].strip())
    return out


app_syms = symbols(RTXT)
shutil.rmtree(GEN, ignore_errors=True)


def write_r(pkg, keys):
    by_type = {}
    for k in sorted(keys):
        if k in app_syms:
            by_type.setdefault(k[0], []).append(k)
    d = os.path.join(GEN, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n')
        for typ, ks in sorted(by_type.items()):
            f.write(f'  public static final class {typ} {{\n')
            for k in ks:
                jt, val = app_syms[k]
                val = val.replace('{', '{ ').replace('}', ' }') if jt == 'int[]' else val
                f.write(f'    public static final {jt} {k[1]} = {val};\n')
            f.write('  }\n')
        f.write('}\n')


app_pkg = package_of(MANIFEST)
packages = {app_pkg, *APP_R_PACKAGES}
for pkg in packages:
    write_r(pkg, app_syms.keys())
for name, res, pkg, rtxt in libs:
    if pkg and pkg not in packages:
        packages.add(pkg)
        keys = symbols(rtxt).keys() if rtxt else app_syms.keys()
        if keys:
            write_r(pkg, keys)
extra = packages - {app_pkg}

# ---------------------------------------------------------------- 4. Robolectric config
cfg = os.path.join(T, 'test-classes/com/android/tools')
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
    f.write(f'android_merged_manifest={MANIFEST}\nandroid_resource_apk={APK}\n'
            f'android_merged_assets={ASSETS}\nandroid_custom_package={package_of(MANIFEST)}\n')
print(f'linked {len(libs)} AAR resource sets + app; R.java for {len(packages)} packages')
